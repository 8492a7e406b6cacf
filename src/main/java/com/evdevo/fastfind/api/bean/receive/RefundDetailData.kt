/*
 * Details of one refund; refundType and status each come with a matching text field.
 */
package com.evdevo.fastfind.api.bean.receive

data class RefundDetailData(
    val id: Int,
    val refundAccount: String,
    val refundAmount: Double,
    val refundReason: String,
    val refundType: Int,
    val refundTypeText: String,
    val status: Int,
    val statusText: String
)
