/*
 * Wraps the non-null list of TraceElement points of a trace.
 */
package com.evdevo.fastfind.api.bean.receive

data class TraceListData(
    val list: List<TraceElement>
)
