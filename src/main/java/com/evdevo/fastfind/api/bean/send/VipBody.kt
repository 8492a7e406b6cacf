/*
 * Plan-list query body: project id and store name, as getVipPrices sends it.
 */
package com.evdevo.fastfind.api.bean.send

data class VipBody(
    val fromProject: Int,
    val appStore: String
)
