/*
 * Drives the call-show preview screen. The home tab's gallery opens TelephoneCallWatchActivity.
 * Its title bar's right view either copies the picture into the app's external downloads folder
 * and saves that path under PHONE_CALL_BG_KEY, or opens a guide dialog when a condition is
 * missing. meet sets the four conditions on Robolectric's shadows: the runtime phone permissions,
 * overlay, the write-settings app op and the default dialer. preview opens the screen through its
 * own start, and guide taps a button in the dialog. closeDialogs runs after each test and inside
 * the loop, so no MessageDialog carries over.
 */
package com.melrivik.function_telephone

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.role.RoleManager
import android.content.pm.PackageManager
import android.os.Environment
import android.provider.Settings
import android.telecom.TelecomManager
import android.view.View
import com.evraria.lib_base.utils.MmkvUtils
import com.evraria.module_main.fragment.MainHomeFragment
import com.evraria.module_splash.SplaceMainActivity
import com.evraria.test.Host
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.melrivik.function_telephone.phone.impl.PhoneStateActionImpl
import com.melrivik.function_telephone.ui.activity.TelephoneCallWatchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CallShowTest {
    private val app = RuntimeEnvironment.getApplication()
    private val runtime = arrayOf(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ANSWER_PHONE_CALLS)
    /**
     * This is read again on each access, so a check after a click sees whatever that click saved;
     * null means nothing was saved.
     */
    private val saved get() = MmkvUtils.getString(PhoneStateActionImpl.PHONE_CALL_BG_KEY)
    /**
     * The copy keeps the asset's file name, so previewing phone/call_show_1.png must produce
     * call_show_1.png in the downloads folder.
     */
    private val copy get() = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "call_show_1.png")

    @After
    fun closeDialogs() {
        BaseDialog.getRunningDialogList().filterIsInstance<MessageDialog>().forEach { it.dismiss() }
        // After the dismissals, a second of looper time lets their posted work run before the next
        // test or loop pass.
        Host.idleFor(1000)
    }

    private fun meet(runtimeGranted: Boolean = true, overlay: Boolean = true, writeSettings: Boolean = true, dialer: Boolean = true) {
        if (runtimeGranted) shadowOf(app).grantPermissions(*runtime) else shadowOf(app).denyPermissions(*runtime)
        ShadowSettings.setCanDrawOverlays(overlay)
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), app.packageName,
            if (writeSettings) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        )
        // The dialer condition fails by naming another package as the default dialer.
        shadowOf(app.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(if (dialer) app.packageName else "com.android.dialer")
    }

    private fun preview(): TelephoneCallWatchActivity {
        // start is given a plain caller activity. The launched intent is then taken from the
        // application's queue of started activities and opened.
        TelephoneCallWatchActivity.start(Host.caller(), "phone/call_show_1.png")
        return Host.openStarted(TelephoneCallWatchActivity::class.java)
    }

    private fun guide(activity: Activity, button: String) {
        // The dialog appears only after posted work runs, so the looper advances a second before
        // the title 提示 is looked for.
        Host.idleFor(1000)
        assertNotNull(Host.findText(activity.window.decorView, "提示"))
        Host.findText(activity.window.decorView, button)!!.performClick()
        Host.idleFor(1000)
    }

    @Test
    fun theHomeTabShowsTheGalleryAndOpensThePreview() {
        val main = Host.open(SplaceMainActivity::class.java)
        val home = main.supportFragmentManager.findFragmentByTag("f0") as MainHomeFragment
        // The gallery holds four pictures. Tapping position 1 opens the second, so the extra must
        // name call_show_2.png.
        assertEquals(4, home.binding.rvCallShow.adapter!!.itemCount)
        home.binding.rvCallShow.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivCover)!!.performClick()
        val preview = Host.openStarted(TelephoneCallWatchActivity::class.java)
        assertEquals("phone/call_show_2.png", preview.intent.getStringExtra("PHONE_CALL_KEY"))
        // The background is set some time after opening, so waitUntil pumps the looper until it is
        // non-null.
        Host.waitUntil { preview.binding.root.background != null }
    }

    @Test
    fun withEverythingMetTheRightTextSetsTheCallShow() {
        meet()
        preview().binding.titleBar.rightView.performClick()
        assertEquals(copy.absolutePath, saved)
        assertTrue(copy.isFile)
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun eachMissingConditionOpensTheGuideInstead() {
        // Each lambda fails exactly one condition while meet's defaults grant the other three.
        // Every pass must show the 设为默认电话应用 button and save no path.
        listOf(
            { meet(runtimeGranted = false) }, { meet(overlay = false) }, { meet(writeSettings = false) }, { meet(dialer = false) }
        ).forEach { missing ->
            missing()
            val activity = preview()
            activity.binding.titleBar.rightView.performClick()
            Host.idleFor(1000)
            assertNotNull(Host.findText(activity.window.decorView, "设为默认电话应用"))
            assertNull(saved)
            closeDialogs()
        }
    }

    @Test
    fun grantingFromTheGuideAsksForEachPermission() {
        // All four conditions fail, so the guide asks for the runtime permissions first, then the
        // overlay screen, then the write-settings screen.
        meet(runtimeGranted = false, overlay = false, writeSettings = false, dialer = false)
        val activity = preview()
        activity.binding.titleBar.rightView.performClick()
        guide(activity, "授予权限")
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(runtime.toList(), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*runtime)
        // Robolectric shows no permission dialog, so the grant is made on the shadow and the
        // result is delivered by hand.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(runtime.size) { PackageManager.PERMISSION_GRANTED })
        Host.idle()
        // The settings screens must come in this order. Each grant runs before its result returns.
        // meet(dialer = false) allows write settings and leaves the dialer missing.
        for ((screen, grant) in listOf<Pair<String, () -> Unit>>(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION to { ShadowSettings.setCanDrawOverlays(true) },
            Settings.ACTION_MANAGE_WRITE_SETTINGS to { meet(dialer = false) }
        )) {
            val started = shadowOf(activity).nextStartedActivityForResult
            assertEquals(screen, started.intent.action)
            grant()
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
            Host.idle()
        }
        // Every permission is now granted, but the dialer role is still missing, so no path is
        // saved.
        assertEquals("权限已全部授权", ShadowToast.getTextOfLatestToast())
        assertNull(saved)
    }

    @Test
    fun theGuideAsksForTheDialerRole() {
        meet(dialer = false)
        val activity = preview()
        activity.binding.titleBar.rightView.performClick()
        guide(activity, "设为默认电话应用")
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun closingTheGuideWithBothMetSetsTheCallShow() {
        meet(dialer = false)
        val activity = preview()
        activity.binding.titleBar.rightView.performClick()
        Host.idleFor(1000)
        // All conditions become met only after the guide is showing. Closing it with 取消 must check
        // them again and save the picture.
        meet()
        guide(activity, "取消")
        assertEquals(copy.absolutePath, saved)
    }

    @Test
    fun theBackButtonClosesThePreview() {
        val activity = preview()
        activity.binding.titleBar.leftView.performClick()
        assertTrue(activity.isFinishing)
    }
}
