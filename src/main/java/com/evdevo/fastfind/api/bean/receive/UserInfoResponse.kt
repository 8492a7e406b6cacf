/*
 * Reply with code, message and a non-null UserInfo payload.
 */
package com.evdevo.fastfind.api.bean.receive

data class UserInfoResponse(
    val code: Int,
    val message: String,
    val data: UserInfo
)
