/*
 * Login reply: status code, message, a Data payload, optional trace_id.
 */
package com.evdevo.fastfind.api.bean.receive

data class LoginResponse(
    val code: Int,
    val message: String,
    val data: Data,
    val trace_id: String?
)
