/*
 * Models the whole payment-method list response, carrying PaymentMethod entries.
 */
package com.evdevo.fastfind.api.bean.receive

// 顶层响应数据类，适配支付方式列表整体响应结构
data class PaymentResponse(
    val code: Int, // 响应状态码
    val message: String, // 状态描述
    val data: List<PaymentMethod>, // 支付方式列表数据
    val traceId: String // 链路追踪ID
) {
    // 字符串字段带单引号输出
    override fun toString(): String {
        // The data list prints through List.toString, which calls each element's own toString.
        return "PaymentResponse(code=$code, message='$message', data=$data, traceId='$traceId')"
    }
}
