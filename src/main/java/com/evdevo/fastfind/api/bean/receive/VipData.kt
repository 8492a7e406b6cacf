/*
 * One plan: display name, price as a Double, and its vipType number.
 */
package com.evdevo.fastfind.api.bean.receive

data class VipData(
    val vipName: String,
    val vipPrice: Double,
    val vipType: Int
)
