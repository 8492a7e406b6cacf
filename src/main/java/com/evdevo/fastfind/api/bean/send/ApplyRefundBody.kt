/*
 * Refund request: type, reason, account, Double amount and order number.
 */
package com.evdevo.fastfind.api.bean.send

data class ApplyRefundBody(
    val refundType: Int,
    val refundReason: String,
    val refundAccount: String,
    val refundAmount: Double,
    val orderNo: String
)
