package com.evdevo.fastfind.dialog

/**
 * Single callback taking one message string chosen by the caller.
 */
interface ShowMessageListener {
    fun showMessage(message: String)
}
