/*
 * One refund list entry; all three fields are nullable, unlike those in RefundDetailData.
 */
package com.evdevo.fastfind.api.bean.receive

data class RefundElement(
    val id: Int?,
    val status: Int?,
    val status_text: String?
)
