package com.evdevo.fastfind.splash

/**
 * Lets the consent dialog move on from the splash screen once the user agrees.
 */
interface CloseSplashListener {
    fun closeSplashActivity()
}
