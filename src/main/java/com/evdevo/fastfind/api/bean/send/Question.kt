/*
 * Feedback body; type is 1, 2 or 3 as QuestionFeedBackActivity maps it.
 */
package com.evdevo.fastfind.api.bean.send

data class Question(
    val type: Int,
    val content: String
)
