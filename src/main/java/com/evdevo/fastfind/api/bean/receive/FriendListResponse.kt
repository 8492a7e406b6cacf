/*
 * Friend list response; unlike AliPayResponse, its data field is declared non-null.
 */
package com.evdevo.fastfind.api.bean.receive

data class FriendListResponse (
    val code: Int,
    val data :FriendListData,
    val message: String,
    val traceid: String
)
