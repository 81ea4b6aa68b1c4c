package com.melrivik.function_telephone

import android.content.Context
import android.content.Intent
import com.melrivik.function_telephone.phone.receiver.AutoStartReceiver

object PoneCallInit {
    lateinit var context: Context

    /**
     * Keeps the application context and has AutoStartReceiver start the call listener with the app.
     */
    fun init(context: Context) {
        this.context = context.applicationContext
        context.sendBroadcast(Intent(AutoStartReceiver.AUTO_START_RECEIVER).setPackage(context.packageName))
    }
}
