package com.evraria.module_permission

import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.XXPermissions

/**
 * Asks for the permissions through XXPermissions; granted runs only once all of them are granted.
 */
fun FragmentActivity.requestPermission(permissions: MutableList<String>, granted: () -> Unit = { }) {
    XXPermissions.with(this).permission(permissions).request { _, allGranted ->
        if (allGranted) granted()
    }
}
