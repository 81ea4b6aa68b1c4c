/*
 * Exercises the call overlay and the listener service behind it. setUpCall clears
 * TaskServiceManager's cached binder, registers a one-row contacts provider, optionally saves a
 * call-show picture under PHONE_CALL_BG_KEY, and installs RecordingTelecom as the telecom service.
 * broadcast then sets the call state and sends a phone-state or outgoing-call intent. The overlay
 * is the single view added through the window manager, and callWindow binds it so its fields can
 * be read. Other tests check that the app start binds CallListenerService and runs it in the
 * foreground, that NotificationService logs, and that ITelephony's stub and proxy reach the
 * implementation.
 */
package com.melrivik.function_telephone

import android.app.Notification
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Binder
import android.os.Parcel
import android.os.Process
import android.provider.ContactsContract
import android.service.notification.StatusBarNotification
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.view.View
import android.widget.RemoteViews
import com.evraria.lib_base.utils.MmkvUtils
import com.evraria.module_splash.TestSplashApplication
import com.evraria.test.Host
import com.melrivik.function_telephone.databinding.ViewPhoneCallBinding
import com.melrivik.function_telephone.phone.impl.PhoneStateActionImpl
import com.melrivik.function_telephone.phone.receiver.AutoStartReceiver
import com.melrivik.function_telephone.phone.service.CallListenerService
import com.melrivik.function_telephone.phone.service.NotificationService
import com.melrivik.function_telephone.phone.service.TaskServiceBinder
import com.melrivik.function_telephone.phone.service.TaskServiceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CallTest {
    private val app = RuntimeEnvironment.getApplication() as TestSplashApplication
    /**
     * These are the views the app added through the window manager; a showing call overlay is
     * expected to be the only one.
     */
    private val windows get() = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE)).views

    /**
     * Counts what the call show asks of the phone.
     */
    class RecordingTelecom(context: Context) : TelecomManager(context) {
        /**
         * The counters let tests check that a tap reaches the phone exactly once, and that taps on
         * a hidden or guarded button do not.
         */
        var answered = 0
        var ended = 0
        override fun acceptRingingCall() {
            answered++
        }
        override fun endCall(): Boolean {
            ended++
            return true
        }
    }

    /**
     * The device's contacts, with one: 张三.
     */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query returns this same row whatever number it asks about, with values placed in
         * the order of the projection the app passes.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(p).apply { addRow(arrayOf("张三", null, "138-0000 0000")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    }

    private fun resetListener(cached: TaskServiceBinder? = null) {
        // Reflection writes the field on the TaskServiceManager object, so the next start or
        // broadcast begins with the given cache; null means no binder is cached.
        TaskServiceManager::class.java.getDeclaredField("taskServiceBinder").apply { isAccessible = true }.set(TaskServiceManager, cached)
    }

    /**
     * Bound and unbound connections are summed, so every bindService made counts, including ones
     * released since.
     */
    private fun binds() = shadowOf(app).boundServiceConnections.size + shadowOf(app).unboundServiceConnections.size

    private fun setUpCall(withCallShow: Boolean = true): RecordingTelecom {
        resetListener()
        Host.idle()
        Robolectric.buildContentProvider(Contacts::class.java).create(ContactsContract.AUTHORITY)
        // The asset picture is copied into filesDir and its path saved. Without it, a ringing call
        // is expected to show no overlay.
        if (withCallShow) {
            val picture = File(app.filesDir, "call_show.png")
            File("src/main/assets/phone/call_show_1.png").copyTo(picture)
            MmkvUtils.save(PhoneStateActionImpl.PHONE_CALL_BG_KEY, picture.path)
        }
        // The recorder replaces the system telecom service, so answer and hang-up taps land in its
        // counters.
        return RecordingTelecom(app).also { shadowOf(app).setSystemService(Context.TELECOM_SERVICE, it) }
    }

    private fun broadcast(action: String, state: Int, number: String?) {
        // The state is set before sending, so TelephonyManager reports the same state the
        // broadcast announces.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setCallState(state)
        // Outgoing-call intents carry the number in EXTRA_PHONE_NUMBER, and phone-state intents in
        // EXTRA_INCOMING_NUMBER.
        val extra = if (action == Intent.ACTION_NEW_OUTGOING_CALL) Intent.EXTRA_PHONE_NUMBER else TelephonyManager.EXTRA_INCOMING_NUMBER
        app.sendBroadcast(Intent(action).putExtra(extra, number))
        Host.idle()
    }

    /**
     * single() fails the test if no overlay, or more than one, is showing.
     */
    private fun callWindow() = ViewPhoneCallBinding.bind(windows.single())

    @Test
    fun theAppStartRunsTheListenerInTheForeground() {
        resetListener()
        Host.idle()
        // The app start made one bind. The AUTO_START_RECEIVER broadcast below keeps the count at
        // 1 while the cached binder is live, but it still starts the service again.
        assertEquals(1, binds())
        assertEquals(CallListenerService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        val notification = shadowOf(app.callListener).lastForegroundNotification
        assertEquals(R.layout.layout_item_notification, (notification.contentView as RemoteViews).layoutId)
        app.sendBroadcast(Intent(AutoStartReceiver.AUTO_START_RECEIVER).setPackage(app.packageName))
        Host.idle()
        assertEquals(1, binds())
        assertEquals(CallListenerService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // A cached binder whose service has been collected is bound afresh.
        resetListener(TaskServiceBinder())
        app.sendBroadcast(Intent(AutoStartReceiver.AUTO_START_RECEIVER).setPackage(app.packageName))
        Host.idle()
        // The stale binder leads to a second bindService, so the count rises to 2.
        assertEquals(2, binds())
        assertEquals(CallListenerService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun otherActionsStartNothing() {
        resetListener()
        // The receiver is called directly with a boot intent, and no bind follows: only its own
        // action starts the listener.
        AutoStartReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(0, binds())
    }

    @Test
    fun aRingingCallShowsTheCallShowUntilIdle() {
        val telecom = setUpCall()
        broadcast(TelephonyManager.ACTION_PHONE_STATE_CHANGED, TelephonyManager.CALL_STATE_RINGING, "13800000000")
        val call = callWindow()
        assertEquals("13800000000", call.tvCallNumber.text.toString())
        assertEquals("张三", call.tvCallRemark.text.toString())
        assertNotNull(call.root.background)
        // The click guard runs on the wall clock, so the test sleeps past its window before each
        // pair of taps.
        Host.waitOutClickGuard()
        // Pick-up and then an immediate hang-up: only the pick-up counts, because the hang-up
        // falls inside the guard window. The pick-up button is then hidden.
        call.tvPhonePickUp.performClick()
        call.tvPhoneHangUp.performClick()
        assertEquals(1, telecom.answered)
        assertEquals(0, telecom.ended)
        assertEquals(View.GONE, call.tvPhonePickUp.visibility)
        // Advancing 65.5 s of looper time makes the call timer read 01:05, that is 65 whole
        // seconds shown as minutes and seconds.
        Host.idleFor(65_500)
        assertEquals("01:05", call.tvPhoneCallingTime.text.toString())
        Host.waitOutClickGuard()
        // Here the hang-up counts. The pick-up tap right after does nothing, since that button is
        // gone and the guard window is running.
        call.tvPhoneHangUp.performClick()
        call.tvPhonePickUp.performClick()
        assertEquals(1, telecom.ended)
        assertEquals(1, telecom.answered)
        // The return to idle removes the overlay from the window manager.
        broadcast(TelephonyManager.ACTION_PHONE_STATE_CHANGED, TelephonyManager.CALL_STATE_IDLE, null)
        assertTrue(windows.isEmpty())
    }

    @Test
    fun anUnknownCallerShowsTheNumberAsName() {
        setUpCall()
        // 10086 is not matched to the contact row, so the name field falls back to the number
        // itself.
        broadcast(TelephonyManager.ACTION_PHONE_STATE_CHANGED, TelephonyManager.CALL_STATE_RINGING, "10086")
        assertEquals("10086", callWindow().tvCallRemark.text.toString())
        // Ending the call removes the overlay so nothing is left showing for the next test.
        broadcast(TelephonyManager.ACTION_PHONE_STATE_CHANGED, TelephonyManager.CALL_STATE_IDLE, null)
    }

    @Test
    fun withoutACallShowNoWindow() {
        setUpCall(withCallShow = false)
        broadcast(TelephonyManager.ACTION_PHONE_STATE_CHANGED, TelephonyManager.CALL_STATE_RINGING, "13800000000")
        assertTrue(windows.isEmpty())
    }

    @Test
    fun anOutgoingCallShowsItWithoutPickUp() {
        setUpCall()
        // An outgoing call is announced by ACTION_NEW_OUTGOING_CALL while the call state is still
        // idle, and it shows no pick-up button.
        broadcast(Intent.ACTION_NEW_OUTGOING_CALL, TelephonyManager.CALL_STATE_IDLE, "13800000000")
        val call = callWindow()
        assertEquals("13800000000", call.tvCallNumber.text.toString())
        assertEquals(View.GONE, call.tvPhonePickUp.visibility)
        broadcast(TelephonyManager.ACTION_PHONE_STATE_CHANGED, TelephonyManager.CALL_STATE_IDLE, null)
        assertTrue(windows.isEmpty())
    }

    @Test
    fun notificationsAreLogged() {
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        val sbn = StatusBarNotification(app.packageName, app.packageName, 1, null, Process.myUid(), 0, Notification(), Process.myUserHandle(), null, 0)
        service.onNotificationPosted(sbn)
        service.onNotificationRemoved(sbn)
        // Only messages under the tag ymc are compared, in the order they were logged.
        assertEquals(listOf("Notification posted", "Notification removed"), ShadowLog.getLogsForTag("ymc").map { it.msg })
    }

    @Test
    fun iTelephonyReachesItsImplementationThroughTransactions() {
        val calls = mutableListOf<String>()
        // The stub records each call by name. asInterface hands back the stub itself when given a
        // local binder.
        val stub = object : ITelephony.Stub() {
            override fun endCall(): Boolean = true.also { calls += "endCall" }
            override fun answerRingingCall() {
                calls += "answerRingingCall"
            }
        }
        assertSame(stub, ITelephony.Stub.asInterface(stub))
        // A plain Binder that forwards transactions is not local, so asInterface wraps it in the
        // generated proxy. Each proxy call is then marshalled through a Parcel into the stub's
        // onTransact.
        val remote = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int) = stub.transact(code, data, reply, flags)
        }
        val proxy = ITelephony.Stub.asInterface(remote)
        assertTrue(proxy !== stub)
        assertTrue(proxy.endCall())
        proxy.answerRingingCall()
        assertEquals(listOf("endCall", "answerRingingCall"), calls)
    }
}
