/*
 * Receives the message whose yes or no button was tapped on a type-0 row.
 */
package com.evdevo.fastfind.activity.mymessage

import com.evdevo.fastfind.api.bean.receive.MessageListElement

interface OnYesOrNoClickListener {
    fun onYesClick(item: MessageListElement)
    fun onNoClick(item: MessageListElement)
}
