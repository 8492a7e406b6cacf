/*
 * WeChat order reply; primary treats a null data as a failure.
 */
package com.evdevo.fastfind.api.bean.receive

data class WxPayResponse(
    val code: Int,
    val message: String,
    val data: WxPayData?
)
