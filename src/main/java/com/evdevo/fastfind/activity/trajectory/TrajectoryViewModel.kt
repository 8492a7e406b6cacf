/*
 * Fetches trace lists from DefaultNetworkRepository and publishes them through two shared flows.
 * One flow carries virtual traces and the other carries real traces of the user or the current
 * friend. Each method builds a TraceListBody, launches in viewModelScope with
 * coroutineExceptionHandler, and emits only responses whose code is 200, so other codes produce
 * nothing. The flows are MutableSharedFlow with no replay, so a collector must already be
 * subscribed when a response arrives or it misses it.
 */
package com.evdevo.fastfind.activity.trajectory

import androidx.lifecycle.viewModelScope
import com.evdevo.fastfind.api.bean.receive.TraceListResponse
import com.evdevo.fastfind.api.bean.repository.DefaultNetworkRepository
import com.evdevo.fastfind.api.bean.send.TraceListBody
import com.evdevo.fastfind.app.ThisApp
import com.evdevo.fastfind.model.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TrajectoryViewModel: BaseViewModel() {
    private val _trace = MutableSharedFlow<TraceListResponse>()
    val trace: Flow<TraceListResponse> = _trace
    private val _virtualTrace = MutableSharedFlow<TraceListResponse>()
    val virtualTrace: Flow<TraceListResponse> = _virtualTrace
    fun getVirtualTrace(startTime: String, endTime: String) {
        // Virtual traces are requested with user_id 0 and isVirtual true.
        val traceListBody = TraceListBody(
            user_id = 0,
            isVirtual = true,
            startTime = startTime,
            endTime = endTime
        )
        viewModelScope.launch(coroutineExceptionHandler) {
            val response = DefaultNetworkRepository.getTraceList(traceListBody)
            if (response.code == 200) {
                _virtualTrace.emit(response)
            }
        }
    }

    fun getMyTrace(userId: Int, startTime: String, endTime: String) {
        // ThisApp.userInfo must be set. The !! is evaluated before launch, so a null throws in the
        // caller instead of reaching coroutineExceptionHandler.
        val body = TraceListBody(
            user_id = ThisApp.userInfo!!.data.user_id,
            isVirtual = false,
            startTime = startTime,
            endTime = endTime
        )
        viewModelScope.launch(coroutineExceptionHandler) {
            val response = DefaultNetworkRepository.getTraceList(body)
            if (response.code == 200) {
                _trace.emit(response)
            }
        }
    }
    /**
     * Emits into the same _trace flow as getMyTrace, so a collector cannot tell which of the two
     * requests a response belongs to.
     */
    fun getFriendTrace(startTime: String, endTime: String) {
        val body =  TraceListBody(
            user_id = ThisApp.mCurrentFriend.user_id,
            isVirtual = false,
            startTime = startTime,
            endTime = endTime
        )
        viewModelScope.launch(coroutineExceptionHandler) {
            val response = DefaultNetworkRepository.getTraceList(body)
            if (response.code == 200) {
                _trace.emit(response)
            }
        }
    }

}
