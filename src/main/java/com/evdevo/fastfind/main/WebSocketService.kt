/*
 * Runs as a started Android service that opens the shared WebSocket connection when started and
 * closes it when destroyed. On SDK levels below 34 it first creates a notification channel and
 * moves itself to the foreground with an ongoing notification. From 34 up it connects without a
 * foreground notification. START_STICKY asks the system to recreate the service after it is
 * killed, which runs onStartCommand and connectWebSocket again.
 */
package com.evdevo.fastfind.main

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.evdevo.fastfind.R

class WebSocketService :Service(){

    private lateinit var notificationChannelId: String
    private val channelName = "WebSocketServiceChannel"
    private lateinit var notificationManager: NotificationManager
    /**
     * Binding is not supported; returning null means clients can only start the service.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        if (Build.VERSION.SDK_INT < 34) {
            // 创建通知渠道（仅适用于Android 8以上版本）
            notificationChannelId = createNotificationChannel()

            // 创建并显示前台服务通知
            val notification = createNotification()
            // The notification id passed to startForeground must be nonzero.
            startForeground(1, notification)
        }

        //建立websocket连接
        WebSocketClient.connectWebSocket()

        // 返回服务的启动方式
        return START_STICKY
    }

    private fun createNotificationChannel(): String {
        val channelId = "WebSocketService"
        // Notification channels exist only from Android 8 (API 26), so no channel is created on
        // older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
            return channelId
        }
        return ""
    }

    private fun createNotification(): Notification {
        return NotificationCompat.Builder(this, notificationChannelId)
            .setContentTitle("快寻定位找人")
            .setContentText("正在后台运行")
            .setSmallIcon(R.mipmap.icon)
            .setOngoing(true)
            .build()
    }

    override fun onDestroy() {
        // 在服务销毁时，断开WebSocket连接
        WebSocketClient.closeWebSocket()
        super.onDestroy()
    }
}
