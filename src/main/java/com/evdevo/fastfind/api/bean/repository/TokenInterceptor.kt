/*
 * Adds credential headers to outgoing requests while a user is logged in. It reads the login state
 * and token on every request, so logging in or out takes effect without rebuilding the client.
 */
package com.evdevo.fastfind.api.bean.repository

import android.util.Log

import com.evdevo.fastfind.util.commom.MMKVUtils

import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor : Interceptor {

    companion object {
        const val TAG = "TokenInterceptor"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (MMKVUtils.isLogin()) {
            // The timestamp is in whole seconds as a string; for example, 1234567 ms becomes
            // "1234".
            val timestamp = (System.currentTimeMillis() / 1000).toString()
            Log.d(TAG, "intercept: $timestamp")
            // header() replaces any existing value with the same name; getToken must be non-null
            // whenever isLogin is true, or the !! throws.
            request = request.newBuilder()
                .header("Authorization", MMKVUtils.getToken()!!)
                .header("Timestamp", timestamp)
                .build()
        }

        return chain.proceed(request)
    }
}
