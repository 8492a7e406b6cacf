/*
 * One payment option: its name, an enable flag, and its app_id.
 */
package com.evdevo.fastfind.api.bean.receive

data class PaymentMethod(
    val payment: String,
    val enable: Boolean,
    val app_id: String
)
