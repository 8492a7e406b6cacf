/*
 * Wraps a nullable list of message rows; null differs from empty.
 */
package com.evdevo.fastfind.api.bean.receive

data class MessageListData(
    val list: List<MessageListElement>?
)
