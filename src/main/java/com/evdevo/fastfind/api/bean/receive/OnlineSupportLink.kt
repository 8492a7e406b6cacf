/*
 * Reply with code, message and a data string that may be null.
 */
package com.evdevo.fastfind.api.bean.receive

data class OnlineSupportLink(
    val code: Int,
    val message: String,
    val data: String?
)
