/*
 * Keeps app-wide state in the companion object and ties a WebSocketService to the login flag.
 * onCreate stores the instance, initializes MMKV, and starts the service only if MMKVUtils reports
 * a login. login and logout start or stop the service, then post a LoginStatusChangedEvent.
 * serviceBound records whether bindService succeeded, so stopWebSocket unbinds only then.
 * initWechat must run before wxapi is read.
 */
package com.evdevo.fastfind.app

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import com.drake.channel.sendEvent
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.evdevo.fastfind.api.bean.receive.FriendElement
import com.evdevo.fastfind.api.bean.receive.UserInfoResponse
import com.evdevo.fastfind.login.LoginStatusChangedEvent
import com.evdevo.fastfind.main.WebSocketService
import com.evdevo.fastfind.util.commom.DeviceIdentifierUtils
import com.evdevo.fastfind.util.commom.IpUtils
import com.evdevo.fastfind.util.commom.MMKVUtils

class ThisApp : Application() {
    /**
     * lateinit, so reading it before initWechat has run throws
     * UninitializedPropertyAccessException.
     */
    public lateinit var wxapi: IWXAPI

    companion object {
        var myLocation: String? = " "
        /**
         * Any read before some code assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var mCurrentFriend: FriendElement
        /**
         * Assigned in onCreate; getOAID and getDeviceIp read it, so calling them earlier throws.
         */
        lateinit var instance: ThisApp
        private var mContext = this
        var appContext: Context? = null
        var currentBottomNavigation: Int = 0
        var userInfo: UserInfoResponse? = null
        var mapKey: String? = null
        var address: String = " "
        var latitude: String = " "
        var longitude: String = " "
        @JvmField
        var oaid: String = " "
        var ip: String = " "
        var loginTypefirst = false


        // 获取 oaid
        fun getOAID() {
            DeviceIdentifierUtils.getOAID(instance);
        }

        // 获取设备 ip
        fun getDeviceIp() {
            IpUtils.getDeviceIp(instance);
        }


    }

    private var serviceBound = false // 表示服务是否已绑定

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            serviceBound = true
        }

        override fun onServiceDisconnected(name: ComponentName) {
            serviceBound = false
        }
    }


    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = this
        initMMKV()
        // initMMKV runs before this check because MMKV.initialize must precede any use of MMKV.
        if (MMKVUtils.isLogin()) {
            startWebSocket()
        }
    }

    private fun startWebSocket() {
        val serviceIntent = Intent(this, WebSocketService::class.java)
        // A service that is both started and bound is destroyed only when it is stopped and
        // unbound, so stopWebSocket does both.
        startService(serviceIntent)
        // The service's onBind answers null, so onServiceConnected never comes: bindService's answer tells.
        serviceBound = bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE)
    }

    /** Undoes startWebSocket; the service's onDestroy closes the socket. */
    private fun stopWebSocket() {
        if (serviceBound) unbindService(serviceConnection)
        // Cleared so that a second stop skips unbindService, which throws for a connection that is
        // no longer registered.
        serviceBound = false
        stopService(Intent(this, WebSocketService::class.java))
    }

    private fun initMMKV() {
        MMKV.initialize(this)
    }

    fun logout() {
        // The stored flag is cleared first, then the service is stopped, and only then are
        // listeners told.
        logoutSilence()
        stopWebSocket()
        sendEvent(LoginStatusChangedEvent(false))
    }

    fun login() {
        startWebSocket()
        sendEvent(LoginStatusChangedEvent(true))
    }

    private fun logoutSilence() {
        MMKVUtils.setLogin(false)
    }

    fun initWechat(appId: String) {
        wxapi = WXAPIFactory.createWXAPI(applicationContext, null)
        wxapi.registerApp(appId)
    }


}
