/*
 * Receives the message whose row delete icon was tapped in the list.
 */
package com.evdevo.fastfind.activity.mymessage

import com.evdevo.fastfind.api.bean.receive.MessageListElement

interface OnItemClickListener {
    fun onItemClick(item: MessageListElement)
}
