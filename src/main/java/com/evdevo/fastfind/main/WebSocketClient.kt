/*
 * Keeps one app-wide OkHttp WebSocket connection and routes each incoming text message, a JSON
 * object with phone and sender_id, to BaseViewModelActivity.webSocketListener. The type flag picks
 * the route: 0 calls receiveMessage, and 1 calls receiveMessageMain with the fragment manager
 * stored by setMainFragmentManager. Any failure schedules connectWebSocket again one second later
 * on the main thread. connectWebSocket must run before closeWebSocket.
 */
package com.evdevo.fastfind.main

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.FragmentManager
import com.evdevo.fastfind.activity.BaseViewModelActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONObject
import java.util.concurrent.TimeUnit

object WebSocketClient {

    /**
     * Null until connectWebSocket runs and again after closeWebSocket.
     */
    private var webSocket: WebSocket? = null

    private lateinit var phoneNumber: String
    private var sender_id: Int = 0
    /**
     * Routing flag read on every text message; values other than 0 or 1 store the phone and
     * sender_id but notify no listener.
     */
    private var type:Int = 0

    private var supportFragmentManager: FragmentManager? = null
    private lateinit var mainSupportFragmentManager: FragmentManager

    private val webSocketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            Log.d("WebSocketClient", "onOpen: ${response}")
            Log.d("WebSocketClient", "onOpen: ${webSocket}")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            Log.d("WebSocketClient", "onMessage: $webSocket")
            Log.d("WebSocketClient", "onMessage: $text")

            // Throws JSONException if the text is not an object with phone and sender_id, so
            // nothing is stored or routed for that message.
            val jsonObject = JSONObject(text)
            val phone = jsonObject.getString("phone")
            val sender_id = jsonObject.getInt("sender_id")
            // The object-name prefix is needed on the next line because the local sender_id
            // shadows the field; only the latest message's values are kept.
            WebSocketClient.phoneNumber = phone
            WebSocketClient.sender_id = sender_id
            Log.d("WebSocketClient", "onMessage: $phone")
            Log.d("WebSocketClient", "onMessage: $sender_id")


            when (type) {
                0 -> {
                    Log.d("WebSocketClient", "onMessage: 不是主界面")

                    if (BaseViewModelActivity.webSocketListener != null) {
                        BaseViewModelActivity.webSocketListener?.receiveMessage(phone, sender_id)
                    }
                }
                1 -> {
                    Log.d("WebSocketClient", "onMessage: 是主界面")
                    if (BaseViewModelActivity.webSocketListener != null) {
                        // Needs setMainFragmentManager to have run first; the lateinit manager is
                        // unset before that.
                        BaseViewModelActivity.webSocketListener?.receiveMessageMain(phone, sender_id, mainSupportFragmentManager)

                    }
                }
            }

        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            Log.d("WebSocketClient", "onMessage: $webSocket")
            Log.d("WebSocketClient", "onMessage: $bytes")
        }

        // Answers the peer's close with normal closure code 1000 so the close handshake completes
        // and onClosed follows.
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
            Log.d("WebSocketClient", "onClosing: ")

        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            Log.d("WebSocketClient", "onClosed: ")

        }

        // Handshake errors and dropped connections both lead here; each one schedules another
        // attempt, with no limit on retries.
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Log.d("WebSocketClient", "onFailure: ${webSocket}")

            Log.d("WebSocketClient", "onFailure: ${t}")
            Log.d("WebSocketClient", "onFailure: ${(response)}")
            //连接失败重连
            reconnectWebSocket()

        }
    }

    /**
     * Posts to the main looper, so the retry runs one second later on the main thread.
     */
    private fun reconnectWebSocket() {
        // 在重新连接之前等待一段时间（例如，1秒）
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            connectWebSocket() // 重新连接WebSocket
        }, 1000) // 1秒后执行重新连接
    }


    /**
     * Each call builds a new OkHttpClient and overwrites webSocket. Pings every 30 seconds detect
     * dead links, and HeaderInterceptor adds the auth headers to the upgrade request.
     */
    fun connectWebSocket() {
        val client = OkHttpClient.Builder()
            .pingInterval(30, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor())
            .build()

        val request = Request.Builder()
            .url("wss://fastfind.example:9035/app/ws/message")
            .build()

        webSocket = client.newWebSocket(request, webSocketListener)
    }

    /**
     * Sends normal closure 1000; throws if webSocket is null, for example before any connect or on
     * a second call.
     */
    fun closeWebSocket() {
        // 关闭WebSocket连接
        webSocket!!.close(1000, "Goodbye!")
        webSocket = null
    }


    /**
     * Stores the manager that receiveMessageMain is given and sets routing to type 1.
     */
    fun setMainFragmentManager(fragmentManager: FragmentManager,value:Int) {
        mainSupportFragmentManager = fragmentManager

        type = 1
    }

    /**
     * Setting 0 routes messages back to receiveMessage; the stored main manager stays in place.
     */
    fun setType(value:Int) {
        type = value
    }
}
