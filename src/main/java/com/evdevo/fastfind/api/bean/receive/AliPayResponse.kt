/*
 * Payment response envelope; data is nullable and carries the payment URL when present.
 */
package com.evdevo.fastfind.api.bean.receive

data class AliPayResponse (
    val code: Int,
    val message: String,
    val data: AlipayData?,
    val trace_id: String
) {
    override fun toString(): String {
        return "AliPayResponse(code=$code, message='$message', data=$data, trace_id='$trace_id')"
    }
}
