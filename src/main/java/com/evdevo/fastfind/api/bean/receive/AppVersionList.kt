/*
 * Response envelope whose data field holds a non-null newAppInfo object.
 */
package com.evdevo.fastfind.api.bean.receive

data class AppVersionList (
    val code: Int,
    val message: String,
    val data: newAppInfo,
    val trace_id: String
)
