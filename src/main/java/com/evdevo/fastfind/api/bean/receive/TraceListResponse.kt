/*
 * Trace reply in which code, message and data may all be null.
 */
package com.evdevo.fastfind.api.bean.receive

data class TraceListResponse(
    val code: Int?,
    val message: String?,
    val data: TraceListData?
)
