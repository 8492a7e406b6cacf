/*
 * Response carrying only a status code, a message and a trace ID, with no data.
 */
package com.evdevo.fastfind.api.bean.receive

data class CancelAccountResponse (
    val code: Int,
    val message: String,
    val trace_id: String
)
