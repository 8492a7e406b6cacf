/*
 * Status-only response; its trace field is named traceid, not trace_id.
 */
package com.evdevo.fastfind.api.bean.receive

data class CommonResponse (
    val code: Int,
    val message: String,
    val traceid: String
)
