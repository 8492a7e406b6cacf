/*
 * Request body pairing the project id with a phone number.
 */
package com.evdevo.fastfind.api.bean.send

data class SmsLoginFromUser(
    val fromProject: Int,
    val phone: String
)
