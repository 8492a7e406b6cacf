/*
 * Response whose data holds a single non-null RefundDetailData; its trace field is named traceid.
 */
package com.evdevo.fastfind.api.bean.receive

data class RefundDetailResponse(
    val code: Int,
    val data: RefundDetailData,
    val message: String,
    val traceid: String
)
