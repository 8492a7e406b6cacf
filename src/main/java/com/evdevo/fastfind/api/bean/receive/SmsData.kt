/*
 * Payload of PhoneCodeSms.data, holding the code in sms_code.
 */
package com.evdevo.fastfind.api.bean.receive

data class SmsData(
    val sms_code: String
)
