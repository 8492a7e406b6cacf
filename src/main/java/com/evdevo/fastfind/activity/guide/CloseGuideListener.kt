/*
 * Callback a guide page uses to ask its screen to close.
 */
package com.evdevo.fastfind.activity.guide

interface CloseGuideListener {
    fun closeGuideActivity()
}
