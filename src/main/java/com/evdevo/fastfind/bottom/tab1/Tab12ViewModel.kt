/*
 * Fetches trace, friend-list, friend-deletion and free-trial results from the network repository
 * and republishes each successful reply on its own shared flow. Each public function launches a
 * coroutine in viewModelScope with the inherited exception handler, calls one repository method,
 * and emits only when the reply code is 200. These flows have no replay, so collectors must
 * already be subscribed or the value is lost.
 */
package com.evdevo.fastfind.bottom.tab1

import androidx.lifecycle.viewModelScope
import com.evdevo.fastfind.api.bean.receive.CommonResponse
import com.evdevo.fastfind.api.bean.receive.FriendListResponse
import com.evdevo.fastfind.api.bean.receive.TraceListResponse
import com.evdevo.fastfind.api.bean.repository.DefaultNetworkRepository
import com.evdevo.fastfind.api.bean.send.TraceListBody
import com.evdevo.fastfind.model.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class Tab12ViewModel: BaseViewModel() {
    private val _trace = MutableSharedFlow<TraceListResponse>()
    val trace: Flow<TraceListResponse> get() = _trace

    private val _friendList = MutableSharedFlow<FriendListResponse>()
    val friendList: Flow<FriendListResponse> get() = _friendList

    private val _virtualTrace = MutableSharedFlow<TraceListResponse>()
    val virtualTrace: Flow<TraceListResponse> get() = _virtualTrace

    private val _deleteFriend = MutableSharedFlow<CommonResponse>()
    val deleteFriend: Flow<CommonResponse> get() = _deleteFriend

    private val _trail = MutableSharedFlow<CommonResponse>()
    val trail: Flow<CommonResponse> get() = _trail

    fun loadVirtualTrace(){
        // The arguments are fixed, so every call sends the same request, and its results arrive on
        // virtualTrace.
        val body = TraceListBody(0, true)
        viewModelScope.launch(coroutineExceptionHandler) {
            val result = DefaultNetworkRepository.getTraceList(
               body
            )
            if (result.code==200){
                _virtualTrace.emit(result)
            }
        }
    }

    fun loadFriendList(){
        viewModelScope.launch(coroutineExceptionHandler) {
            val result = DefaultNetworkRepository.getFriendList()
            if (result.code==200){
                _friendList.emit(result)
            }
        }
    }

    /**
     * Only the reply is emitted and the friend list is not reloaded here, so a collector wanting
     * fresh data must call loadFriendList afterwards.
     */
    fun deleteFriend(userid:Int){
        viewModelScope.launch(coroutineExceptionHandler) {
            val result = DefaultNetworkRepository.deleteFriend(userid)
            if (result.code==200){
                _deleteFriend.emit(result)
            }
        }
    }

    fun getFreeTrail(){
        viewModelScope.launch(coroutineExceptionHandler) {
            val repo = DefaultNetworkRepository.freeTrial()
            // A non-200 reply, like a thrown error, produces no emission, so a collector of trail
            // cannot tell a failure from no reply.
            if (repo.code==200){
                _trail.emit(repo)
            }
        }
    }
}
