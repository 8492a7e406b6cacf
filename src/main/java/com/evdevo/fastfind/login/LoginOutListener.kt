package com.evdevo.fastfind.login

/**
 * Told after the user confirms logging out.
 */
interface LoginOutListener {
    fun closeActivity()
}
