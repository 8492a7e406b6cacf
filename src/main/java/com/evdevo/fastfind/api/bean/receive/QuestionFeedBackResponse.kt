/*
 * Response carrying only code, message and trace_id, with no data payload.
 */
package com.evdevo.fastfind.api.bean.receive

data class QuestionFeedBackResponse(
    val code: Int,
    val message: String,
    val trace_id: String
)
