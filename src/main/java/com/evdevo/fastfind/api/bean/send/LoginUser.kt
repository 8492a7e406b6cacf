/*
 * Login request body: phone, code, project, store, ip, oaid, versionCode.
 */
package com.evdevo.fastfind.api.bean.send

data class LoginUser(
    val phone: String,
    val code: String,
    val fromProject: Int,
    val appStore: String,
    val ip: String,
    val oaid: String,
    val versionCode: Int
)
