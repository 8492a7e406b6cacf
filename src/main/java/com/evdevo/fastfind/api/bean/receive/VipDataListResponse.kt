/*
 * Plan list reply; data is a non-null list of VipData entries.
 */
package com.evdevo.fastfind.api.bean.receive

data class VipDataListResponse(
    val code: Int,
    val message: String,
    val data: List<VipData>
)
