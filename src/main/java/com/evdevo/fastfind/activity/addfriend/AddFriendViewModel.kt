/*
 * Sends an add-friend request in the view model scope and publishes the server's CommonResponse to
 * collectors of addFriend.
 */
package com.evdevo.fastfind.activity.addfriend

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.evdevo.fastfind.api.bean.receive.CommonResponse
import com.evdevo.fastfind.api.bean.repository.DefaultNetworkRepository
import com.evdevo.fastfind.api.bean.send.AddFriendBody
import com.evdevo.fastfind.model.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AddFriendViewModel:BaseViewModel() {
    /**
     * It has no replay, so results emitted while nothing collects are lost.
     */
    private val _addFriend = MutableSharedFlow<CommonResponse>()
    val addFriend: Flow<CommonResponse> = _addFriend

    fun addFriend(body: AddFriendBody){
        viewModelScope.launch(coroutineExceptionHandler) {
            // If the repository call throws, nothing is emitted and coroutineExceptionHandler
            // receives the failure.
            val result = DefaultNetworkRepository.addFriend(body)
            Log.d("BaseViewModel", "addFriend: $result")
            _addFriend.emit(result)
        }
    }
}
