/*
 * Both callbacks write a fixed error-level line under the tag "ymc" and ignore the
 * StatusBarNotification argument, so no notification content is recorded.
 */
package com.melrivik.function_telephone.phone.service

import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log

/**
 * @Description: 通知监听服务，通知发布或移除时输出日志
 */
class NotificationService : NotificationListenerService() {
    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        Log.e("ymc", "Notification removed")
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        Log.e("ymc", "Notification posted")
    }
}
