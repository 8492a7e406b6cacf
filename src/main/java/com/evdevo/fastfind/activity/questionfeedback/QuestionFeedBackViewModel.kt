/*
 * Posts a Question through the repository in viewModelScope and emits the reply on feedback
 * whatever its code; thrown errors go to the base class's coroutineExceptionHandler instead of the
 * flow.
 */
package com.evdevo.fastfind.activity.questionfeedback

import androidx.lifecycle.viewModelScope
import com.evdevo.fastfind.api.bean.receive.QuestionFeedBackResponse
import com.evdevo.fastfind.api.bean.repository.DefaultNetworkRepository
import com.evdevo.fastfind.api.bean.send.Question
import com.evdevo.fastfind.model.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class QuestionFeedBackViewModel : BaseViewModel() {
    private val _feedback = MutableSharedFlow<QuestionFeedBackResponse>()
    val feedback: Flow<QuestionFeedBackResponse> = _feedback

    fun sendFeedback(question: Question) {
        // With no replay, a reply emitted while nothing collects is dropped.
        viewModelScope.launch(coroutineExceptionHandler) {
            _feedback.emit(DefaultNetworkRepository.sendFeedback(question))
        }
    }
}
