/*
 * Alipay order body: project id, chosen vipType and store name.
 */
package com.evdevo.fastfind.api.bean.send

data class AliPayBody(
    val fromProject: Int,
    val vipType: Int,
    val appStore: String
)
