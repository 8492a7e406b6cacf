/*
 * The six WeChat payment fields that PayUtil.wechatPay receives on success.
 */
package com.evdevo.fastfind.api.bean.receive

data class WxPayData(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    val noncestr: String,
    val timestamp: String,
    val sign: String
)
