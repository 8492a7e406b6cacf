/*
 * Callbacks for incoming socket events, delivered to whichever screen currently holds the shared
 * listener.
 */
package com.evdevo.fastfind.activity

import androidx.fragment.app.FragmentManager

interface WebSocketListener {
    fun receiveMessage(phone:String, sender_id:Int)

    /**
     * Unlike receiveMessage, the caller supplies the FragmentManager that shows the dialog.
     */
    fun receiveMessageMain(phoneNumber:String,senderId: Int,mainSupportFragmentManager: FragmentManager)
}
