/*
 * onBind hands back a TaskServiceBinder that is given this service. forceForeground then starts
 * the service and promotes it to the foreground with an ongoing, low-importance notification built
 * from a custom layout.
 */
package com.melrivik.function_telephone.phone.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.melrivik.function_telephone.R

/**
 * Keeps the app's call listening alive: bound through TaskServiceManager, then started and kept in
 * the foreground with its notification.
 */
class CallListenerService : Service() {

    override fun onBind(intent: Intent): IBinder = TaskServiceBinder().apply { onBind(this@CallListenerService) }

    /**
     * Starts this service, so it outlives TaskServiceManager's unbind, and puts it in the foreground.
     */
    fun forceForeground(intent: Intent) {
        ContextCompat.startForegroundService(this, intent)
        // startForeground has to follow startForegroundService promptly, or the system stops the
        // app. The fixed id means repeat calls replace the same notification.
        startForeground(NOTIFICATION_ID, buildNotification())
    }

    private fun buildNotification(): Notification {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel that already exists does nothing, so this is harmless on every call;
        // NotificationChannel needs API 26 or later.
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "来电秀", NotificationManager.IMPORTANCE_LOW))
        val views = RemoteViews(packageName, R.layout.layout_item_notification).apply {
            setTextViewText(R.id.tv_title, "来电秀")
            setTextViewText(R.id.tv_content, "来电秀正在守护您的来电")
            setTextViewText(R.id.tv_task, "运行中")
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.icon_phone_tinkle_tele)
            .setCustomContentView(views)
            .setOngoing(true)
            .build()
    }

    companion object {
        const val NOTIFICATION_ID = 1001
        const val CHANNEL_ID = "call_listener"
    }
}
