package com.evdevo.fastfind.activity.vipcenter

/**
 * Lets the leave-VIP dialog close the VIP center.
 */
interface BackVipListener {
    fun closeVipActivityListener()
}
