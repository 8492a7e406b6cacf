/*
 * Response with code and message, whose SmsData payload and trace_id are both nullable.
 */
package com.evdevo.fastfind.api.bean.receive

data class PhoneCodeSms(
    val code: Int,
    val message: String,
    val data: SmsData?,
    val trace_id: String?
)
