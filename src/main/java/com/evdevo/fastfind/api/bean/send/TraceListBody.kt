/*
 * Trace query; the start and end time strings default to null.
 */
package com.evdevo.fastfind.api.bean.send

data class TraceListBody(
    val user_id: Int?,
    val isVirtual: Boolean,
    val startTime: String? = null,
    val endTime: String? = null
)
