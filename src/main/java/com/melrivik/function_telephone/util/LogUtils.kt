/*
 * Logs at error level under one fixed tag, passing a Throwable's stack trace along with its
 * message.
 */
package com.melrivik.function_telephone.util

import android.util.Log

object LogUtils {
    private const val TAG = "function_telephone"

    fun e(message: Any?) {
        if (message is Throwable) Log.e(TAG, message.message, message) else Log.e(TAG, message.toString())
    }
}
