/*
 * Loads the message list, deletes a message and answers a friend request through
 * DefaultNetworkRepository, each in its own coroutine in viewModelScope. Only responses with code
 * 200 are emitted, each on its own shared flow for the screen to collect. Other codes emit
 * nothing, and thrown errors go to coroutineExceptionHandler.
 */
package com.evdevo.fastfind.activity.mymessage

import androidx.lifecycle.viewModelScope
import com.evdevo.fastfind.api.bean.receive.CommonResponse
import com.evdevo.fastfind.api.bean.receive.MessageListResponse
import com.evdevo.fastfind.api.bean.repository.DefaultNetworkRepository
import com.evdevo.fastfind.api.bean.send.HandleFriendBody
import com.evdevo.fastfind.model.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class MyMessageViewModel : BaseViewModel() {
    /**
     * These flows keep no replay, so a response emitted while nothing is collecting is lost.
     */
    private val _messageList = MutableSharedFlow<MessageListResponse>()
    val messageList: Flow<MessageListResponse> = _messageList

    private val _deleteMessage = MutableSharedFlow<CommonResponse>()
    val deleteMessage: Flow<CommonResponse> = _deleteMessage

    private val _handleFriend = MutableSharedFlow<CommonResponse>()
    val handleFriend: Flow<CommonResponse> = _handleFriend

    fun loadMessageList() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val response: MessageListResponse = DefaultNetworkRepository.getMessageList()
            if (response.code == 200) {
                _messageList.emit(response)
            }
        }
    }

    fun deleteMessageById(id: Int) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The emitted value is the server reply, not the id, so a collector cannot tell from
            // it which message was removed.
            val response: CommonResponse = DefaultNetworkRepository.deleteMessage(id)
            if (response.code == 200) {
                _deleteMessage.emit(response)
            }
        }
    }

    /**
     * @param senderId 发送者id
     * @param dealType 处理类型
     */
    fun handleFriendRequest(senderId: Int, dealType: Int) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The body takes senderId first and dealType second, in the order of the parameters.
            val body = HandleFriendBody(senderId, dealType)
            val response: CommonResponse = DefaultNetworkRepository.handleFriendRequest(body)
            if (response.code == 200) {
                _handleFriend.emit(response)
            }
        }
    }
}
