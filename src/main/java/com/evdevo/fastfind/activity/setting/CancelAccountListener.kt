/*
 * Declares the single callback used to report an account cancellation.
 */
package com.evdevo.fastfind.activity.setting

/**
 * 注销账号
 */
interface CancelAccountListener {
    fun cancelAccount()
}
