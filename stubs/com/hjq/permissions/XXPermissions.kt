/*
 * Stand-in for XXPermissions (com.hjq.permissions), which no registry serves here. It checks and
 * requests through Android's own APIs: runtime permissions through the system's request, and
 * SYSTEM_ALERT_WINDOW and WRITE_SETTINGS through their settings screens, one after another; the
 * callback hears once, when all have been asked.
 */
package com.hjq.permissions

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class XXPermissions private constructor(private val activity: FragmentActivity) {

    private val permissions = mutableListOf<String>()

    fun permission(permissions: List<String>): XXPermissions {
        this.permissions.addAll(permissions)
        return this
    }

    fun request(callback: OnPermissionCallback) {
        if (isGranted(activity, permissions)) {
            callback.onGranted(permissions, true)
            return
        }
        val fragment = PermissionFragment()
        fragment.permissions = permissions
        fragment.callback = callback
        activity.supportFragmentManager.beginTransaction().add(fragment, PermissionFragment::class.java.name).commitAllowingStateLoss()
    }

    class PermissionFragment : Fragment() {
        var permissions: List<String> = emptyList()
        var callback: OnPermissionCallback? = null
        private val settings = ArrayDeque<String>()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val context = requireContext()
            val missing = permissions.filter { !isGranted(context, it) }
            settings.addAll(missing.filter { it in SETTINGS_SCREENS })
            val runtime = missing.filter { it !in SETTINGS_SCREENS }
            if (runtime.isEmpty()) nextSettingsScreen() else requestPermissions(runtime.toTypedArray(), REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            nextSettingsScreen()
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            nextSettingsScreen()
        }

        @Suppress("DEPRECATION")
        private fun nextSettingsScreen() {
            val permission = settings.removeFirstOrNull()
            if (permission != null) {
                val uri = Uri.parse("package:" + requireContext().packageName)
                startActivityForResult(Intent(SETTINGS_SCREENS.getValue(permission), uri), REQUEST_CODE)
                return
            }
            val granted = permissions.filter { isGranted(requireContext(), it) }
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            // Unlike XXPermissions, which reports refused permissions through
            // OnPermissionCallback.onDenied, this stub always answers through onGranted. It passes
            // only the permissions that were granted, which may be none, and sets allGranted to
            // false.
            callback?.onGranted(granted, granted.size == permissions.size)
        }
    }

    companion object {
        private const val REQUEST_CODE = 1025
        /**
         * Only these two permissions go through settings screens in this stub. XXPermissions also
         * treats others this way, such as MANAGE_EXTERNAL_STORAGE, which this stub would pass to
         * the runtime request instead.
         */
        private val SETTINGS_SCREENS = mapOf(
            Manifest.permission.SYSTEM_ALERT_WINDOW to Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Manifest.permission.WRITE_SETTINGS to Settings.ACTION_MANAGE_WRITE_SETTINGS
        )

        @JvmStatic
        fun with(activity: FragmentActivity) = XXPermissions(activity)

        @JvmStatic
        fun isGranted(context: Context, permissions: List<String>) = permissions.all { isGranted(context, it) }

        private fun isGranted(context: Context, permission: String) = when (permission) {
            Manifest.permission.SYSTEM_ALERT_WINDOW -> Settings.canDrawOverlays(context)
            Manifest.permission.WRITE_SETTINGS -> Settings.System.canWrite(context)
            else -> ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
    }
}
