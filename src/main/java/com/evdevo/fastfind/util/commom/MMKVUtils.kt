/*
 * Reads and writes app flags, the token and the last position as key-value pairs in MMKV's default
 * store, fetching that instance anew on each access. Missing keys fall back to defaults: false for
 * login and terms, true for first start, and null for the token.
 */
package com.evdevo.fastfind.util.commom

import com.tencent.mmkv.MMKV

/**
 * Settings kept across starts. MMKV must be initialized first, which ThisApp.onCreate does.
 */
object MMKVUtils {
    private const val LOGIN = "login"
    private const val TOKEN = "token"
    private const val ACCEPT_TERMS_SERVICE = "accept_terms_service"
    private const val FIRST_APP = "first_app"
    private const val LATITUDE = "latitude"
    private const val LONGITUDE = "longitude"

    private val mmkv: MMKV
        get() = MMKV.defaultMMKV()

    fun isLogin(): Boolean = mmkv.decodeBool(LOGIN, false)

    fun setLogin(login: Boolean) {
        mmkv.encode(LOGIN, login)
    }

    fun getToken(): String? = mmkv.decodeString(TOKEN, null)

    fun setToken(token: String) {
        mmkv.encode(TOKEN, token)
    }

    fun isAcceptTermsService(): Boolean = mmkv.decodeBool(ACCEPT_TERMS_SERVICE, false)

    fun setAcceptTermsService(accept: Boolean) {
        mmkv.encode(ACCEPT_TERMS_SERVICE, accept)
    }

    /**
     * A fresh install counts as a first start until setFirstApp(false) is called.
     */
    fun isFirstApp(): Boolean = mmkv.decodeBool(FIRST_APP, true)

    fun setFirstApp(first: Boolean) {
        mmkv.encode(FIRST_APP, first)
    }

    /**
     * The last saved fix; 0.0 until one is saved.
     */
    val latitude: Double
        get() = mmkv.decodeDouble(LATITUDE, 0.0)

    val longitude: Double
        get() = mmkv.decodeDouble(LONGITUDE, 0.0)

    /**
     * Latitude and longitude are separate keys, so both saves are needed to keep a matching pair.
     */
    fun saveLatitude(latitude: Double) {
        mmkv.encode(LATITUDE, latitude)
    }

    fun saveLongitude(longitude: Double) {
        mmkv.encode(LONGITUDE, longitude)
    }
}
