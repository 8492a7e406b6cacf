/*
 * Adds an Authorization header from the stored token and a Timestamp header to every request that
 * passes through the OkHttp chain, then forwards the rebuilt request.
 */
package com.evdevo.fastfind.main

import com.evdevo.fastfind.util.commom.MMKVUtils
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        // A null token makes the !! below throw, so the request is never sent.
        val token = MMKVUtils.getToken()

        // 添加请求头
        requestBuilder.header("Authorization",token!!)
        // Whole seconds since the epoch, truncated by integer division: 1234567 ms becomes "1234".
        requestBuilder.header("Timestamp",( System.currentTimeMillis()/1000).toString())

        val modifiedRequest = requestBuilder.build()
        return chain.proceed(modifiedRequest)
    }
}
