/*
 * Wraps the list of RefundElement entries held in RefundListResponse.data.
 */
package com.evdevo.fastfind.api.bean.receive

data class RefundData(
    val list: List<RefundElement>
)
