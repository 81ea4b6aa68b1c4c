/*
 * Stand-in for XXPermissions (com.hjq.permissions), which no registry serves here: the answer to
 * a request, with the permissions granted and whether that is all of them.
 */
package com.hjq.permissions

fun interface OnPermissionCallback {
    fun onGranted(permissions: List<String>, allGranted: Boolean)
}
