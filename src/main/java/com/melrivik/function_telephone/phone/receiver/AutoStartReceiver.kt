/*
 * Restarts call listening on a broadcast carrying the custom action, handing an intent for
 * CallListenerService to TaskServiceManager, which reuses or binds the service.
 */
package com.melrivik.function_telephone.phone.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.melrivik.function_telephone.phone.service.CallListenerService
import com.melrivik.function_telephone.phone.service.TaskServiceManager

class AutoStartReceiver : BroadcastReceiver() {
    companion object {
        const val AUTO_START_RECEIVER = "jenly.autostart_action"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or any other action is ignored, and a null context skips the bind.
        if (AUTO_START_RECEIVER == intent?.action) {
            context?.run {
                TaskServiceManager.bindTaskService(Intent(this, CallListenerService::class.java))
            }
        }
    }

}
