/*
 * One message row: its id, friend_id, phone and message_type.
 */
package com.evdevo.fastfind.api.bean.receive

data class MessageListElement(
    val id: Int,
    val friend_id: Int,
    val phone: String,
    val message_type: Int
)
