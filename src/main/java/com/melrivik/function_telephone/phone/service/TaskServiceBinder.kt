/*
 * Lets the bound client reach CallListenerService; the service is held weakly, so getService
 * returns null before onBind or after collection.
 */
package com.melrivik.function_telephone.phone.service

import android.os.Binder

import java.lang.ref.WeakReference

class TaskServiceBinder : Binder() {
    private var weakService: WeakReference<CallListenerService>? = null

    fun onBind(service: CallListenerService) {
        weakService = WeakReference(service)
    }

    fun getService(): CallListenerService? {
        return weakService?.get()
    }

}
