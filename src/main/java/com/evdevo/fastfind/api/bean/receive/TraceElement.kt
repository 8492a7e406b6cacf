/*
 * One trace point; time, place name and coordinates are nullable strings.
 */
package com.evdevo.fastfind.api.bean.receive

data class TraceElement(
    val uploadTime: String?,
    val locationName: String?,
    val latitude: String?,
    val longitude: String?
)
