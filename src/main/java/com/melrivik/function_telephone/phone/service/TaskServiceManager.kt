/*
 * Keeps CallListenerService in the foreground on demand. bindTaskService reuses the cached
 * TaskServiceBinder while its binder is alive and its service reachable. Otherwise it binds with
 * BIND_AUTO_CREATE, caches the binder, forces the service to the foreground and unbinds at once.
 * The cached binder is the only shared state.
 */
package com.melrivik.function_telephone.phone.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import com.melrivik.function_telephone.PoneCallInit

object TaskServiceManager {
    /**
     * Null until the first connection delivers a TaskServiceBinder; stale values are detected in
     * bindTaskService rather than cleared.
     */
    private var taskServiceBinder: TaskServiceBinder? = null
    /**
     * 启动监听电话服务，没有启动的话，服务进行启动
     *
     * @param intent 进行启动的服务（这里为CallListenerService）
     */
    @JvmStatic
    fun bindTaskService(intent: Intent?) {
        val applicationContext = PoneCallInit.context
        if (intent == null) {
            return
        }
        try {
            taskServiceBinder?.let {
                // A dead binder, or one whose service has been collected, falls through to a fresh
                // bind; otherwise the service is re-foregrounded and the call returns.
                if (!it.isBinderAlive) return@let
                it.getService()?.forceForeground(intent) ?: return@let
                return
            }
            applicationContext.bindService(intent, object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName, binder: IBinder) {
                    // Only a TaskServiceBinder is cached; any other binder type skips caching but
                    // is still unbound.
                    if (binder is TaskServiceBinder) {
                        taskServiceBinder = binder
                        taskServiceBinder?.getService()?.forceForeground(intent)
                    }
                    try {
                        // The binding exists only to fetch the binder, so it is released
                        // immediately; an unbind failure is ignored.
                        applicationContext.unbindService(this)
                    } catch (e: Exception) {
                    }
                }

                override fun onServiceDisconnected(name: ComponentName) {

                }
            }, Context.BIND_AUTO_CREATE)

        } catch (e: SecurityException) {
        }
    }

}
