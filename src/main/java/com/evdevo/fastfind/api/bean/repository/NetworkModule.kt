/*
 * Builds the OkHttp clients and Retrofit instances behind the service factories. There is one
 * client with the token interceptor and one without. The three Retrofit builders share a Gson
 * converter from JsonUtil and differ only in base URL.
 */
package com.evdevo.fastfind.api.bean.repository

import com.evdevo.fastfind.util.commom.JsonUtil

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkModule {

    /**
     * Returns a new client on every call, and each request sent through it passes through
     * TokenInterceptor first.
     */
    fun provideOkHttpClientApp(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(TokenInterceptor())
        return builder.build()
    }

    fun provideOkHttpClientPublic(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        return builder.build()
    }

    fun provideRetrofitPublic(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://service.example:9035")
            .addConverterFactory(GsonConverterFactory.create(JsonUtil.createGson()))
            .build()
    }

    /**
     * Configured identically to provideRetrofitPublic, so the headers that get sent depend only on
     * the client passed in.
     */
    fun provideRetrofitApp(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://service.example:9035")
            .addConverterFactory(GsonConverterFactory.create(JsonUtil.createGson()))
            .build()
    }

    fun provideRetrofitNotBase(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://whois.pconline.com.cn")
            .addConverterFactory(GsonConverterFactory.create(JsonUtil.createGson()))
            .build()
    }
}
