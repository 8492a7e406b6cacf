/*
 * Position upload: coordinates and place name as strings, plus an Int locationType.
 */
package com.evdevo.fastfind.api.bean.send

data class UploadPositionBody(
    val latitude: String,
    val longitude: String,
    val locationName: String,
    val locationType: Int
)
