/*
 * Response whose data wraps the refund list through RefundData.
 */
package com.evdevo.fastfind.api.bean.receive

data class RefundListResponse(
    val code: Int,
    val data: RefundData,
    val message: String,
    val traceid: String
)
