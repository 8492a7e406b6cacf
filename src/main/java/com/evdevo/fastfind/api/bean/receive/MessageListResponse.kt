/*
 * Reply with code, message and a non-null MessageListData payload.
 */
package com.evdevo.fastfind.api.bean.receive

data class MessageListResponse(
    val code: Int,
    val message: String,
    val data: MessageListData
)
