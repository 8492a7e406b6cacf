/*
 * Groups a project code, a membership type and a store name into one value.
 */
package com.evdevo.fastfind.api.bean.send

data class WxPayBody(
    val fromProject: Int,
    val vipType: Int,
    val appStore: String
)
