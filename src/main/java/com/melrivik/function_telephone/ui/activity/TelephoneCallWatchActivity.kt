/*
 * Shows an asset image, whose path arrives in the launching intent, as the activity background,
 * and lets the user keep it as the phone-call background. When the screen opens, Glide loads the
 * asset and turns it into the root view's background. Tapping the title bar's right action saves
 * only when all five listed permissions are granted and this app is the default dialer. Saving
 * copies the asset into the app's external Downloads folder and stores the copied path in MMKV.
 * Otherwise a dialog offers both steps, and closing it re-checks them and saves if both now hold.
 */
package com.melrivik.function_telephone.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.telecom.TelecomManager
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ResourceUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.bar.TitleBar
import com.hjq.permissions.XXPermissions
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.utils.MmkvUtils
import com.evraria.module_permission.requestPermission
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.melrivik.function_telephone.databinding.ActivityTelePhoneCallWatchBinding
import java.io.File

class TelephoneCallWatchActivity : BaseViewModelActivity<ActivityTelePhoneCallWatchBinding, BaseViewModel>() {

    companion object {
        fun start(context: Context, path: String) {
            context.startActivity(Intent(context, TelephoneCallWatchActivity::class.java).putExtra("PHONE_CALL_KEY", path))
        }
    }

    /**
     * Lazy, so the extra is read on first use, after the activity has its intent; the !! throws if
     * the lookup returns null, which start() avoids by always putting a non-null path.
     */
    private val callPath: String by lazy { getString("PHONE_CALL_KEY")!! }

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires; only RESULT_OK produces a toast, any other result is ignored.
     */
    private val dialerRequestLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                toastShort("已成为默认电话应用")
            }
        }

    /**
     * Checked in onRightClick and onDismiss and requested from the dialog; every entry must be
     * granted before setPhoneCall runs.
     */
    private val PERMISSION_VIDEO_RING: MutableList<String> = mutableListOf(
        Manifest.permission.CALL_PHONE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ANSWER_PHONE_CALLS,
        Manifest.permission.SYSTEM_ALERT_WINDOW,
        Manifest.permission.WRITE_SETTINGS
    )

    override fun createViewBinding(): ActivityTelePhoneCallWatchBinding =
        ActivityTelePhoneCallWatchBinding.inflate(layoutInflater)

    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun initView() {
        initBg()
    }

    override fun onRightClick(view: TitleBar) {
        // Both checks must pass; a missing permission or another app holding the dialer role
        // routes to the dialog instead.
        if (XXPermissions.isGranted(this, PERMISSION_VIDEO_RING) && isDefaultPhoneCallApp())
            setPhoneCall()
        else
            callPermissionDialog()
    }

    @SuppressLint("CheckResult")
    private fun callPermissionDialog() {
        MessageDialog("提示", "使用此功能需要以下步骤才能使用", "授予权限", "取消", "设为默认电话应用")
            .setButtonOrientation(LinearLayout.VERTICAL)
            .setOkButtonClickListener { _, _ ->
                requestPermission(PERMISSION_VIDEO_RING) {
                    toastShort("权限已全部授权")
                }
                true
            }
            .setOtherButtonClickListener { _, _ ->
                requestDefaultPhoneCallApp()
                true
            }
            .setDialogLifecycleCallback(object : DialogLifecycleCallback<MessageDialog>() {
                // Runs on every dismissal, from either button or cancel; if either condition still
                // fails nothing is saved and the user must tap the title action again.
                override fun onDismiss(dialog: MessageDialog) {
                    if (XXPermissions.isGranted(this@TelephoneCallWatchActivity, PERMISSION_VIDEO_RING))
                        if (this@TelephoneCallWatchActivity.isDefaultPhoneCallApp())
                            this@TelephoneCallWatchActivity.setPhoneCall()
                }
            })
            .show()
    }

    private fun setPhoneCall() {
        showLoadingDialog()
        // Keeps the last path segment, e.g. "call/bg/a.jpg" gives "a.jpg"; assets in different
        // folders with the same file name map to the same dest and overwrite each other.
        val fileName = callPath.substring(callPath.lastIndexOf("/") + 1)
        // The !! throws if external storage is unavailable.
        val dest = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath + File.separator + fileName
        // On a failed copy the method returns before the scan and the MMKV write, so the
        // previously saved path stays.
        if (!ResourceUtils.copyFileFromAssets(callPath, dest)) {
            hideLoadingDialog()
            toastShort("设置失败")
            return
        }
        FileUtils.notifySystemToScan(dest)
        MmkvUtils.save("PHONE_CALL_BG_KEY", dest)
        hideLoadingDialog()
        toastShort("设置成功")
    }

    private fun buildSetDefaultPhoneCallAppIntent(): Intent =
        Intent().apply {
            action = TelecomManager.ACTION_CHANGE_DEFAULT_DIALER
            putExtra(
                TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                packageName,
            )
        }

    /**
     * Yields true only when the telecom service resolves to a TelecomManager and its default
     * dialer package equals this app's; a missing service or a null default dialer gives false.
     */
    private fun isDefaultPhoneCallApp(): Boolean =
        getSystemService(Context.TELECOM_SERVICE).let {
            (it as? TelecomManager)?.run {
                if (defaultDialerPackage != null) {
                    defaultDialerPackage == packageName
                } else null
            }
        } ?: false

    private fun requestDefaultPhoneCallApp() {
        // From Android 10 the dialer role is requested through RoleManager and its result comes
        // back through dialerRequestLauncher; older versions start the change-dialer intent with
        // no result callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 及以上版本使用 RoleManager 来设置默认电话应用
            val roleManager = getSystemService(ROLE_SERVICE) as RoleManager
            val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER)
            dialerRequestLauncher.launch(intent)
        } else {
            // Android 10 以下版本使用传统方式
            val intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
            intent.putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, packageName)
            startActivity(intent)
        }
    }

    private fun initBg() {
        Glide.with(this).load("file:///android_asset/$callPath")
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(com.evraria.lib_res.R.drawable.shape_img_loading_drawable)
            .error(com.evraria.lib_res.R.drawable.shape_img_load_error_drawable)
            .into(object : ImageViewTarget<Drawable>(binding.ivBg) {
                // The loaded image goes to the root view's background rather than ivBg; ivBg still
                // receives the placeholder and error drawables through ImageViewTarget's default
                // handling.
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val bitmap = ConvertUtils.drawable2Bitmap(resource)
                    binding.root.background = ConvertUtils.bitmap2Drawable(bitmap)
                }

                // Left empty so the loaded drawable is never put into ivBg.
                override fun setResource(resource: Drawable?) {}
            })
    }
}
