/*
 * Fetches app, user, payment, support, refund, map-key and position data through
 * DefaultNetworkRepository for the main screen. Each public method starts its own coroutine in
 * viewModelScope with the inherited coroutineExceptionHandler, so callers only trigger work and
 * never wait for a result. Successful responses (code 200) are pushed into a matching shared flow
 * for the UI to collect. Failures go to the base class's _exception or _response state, or are
 * dropped, depending on the method.
 */
package com.evdevo.fastfind.main

import android.util.Log

import androidx.lifecycle.viewModelScope

import com.evdevo.fastfind.BuildConfig
import com.evdevo.fastfind.api.bean.receive.AppVersionList
import com.evdevo.fastfind.api.bean.receive.MapKeyResponse
import com.evdevo.fastfind.api.bean.receive.OnlineSupportLink
import com.evdevo.fastfind.api.bean.receive.PaymentResponse
import com.evdevo.fastfind.api.bean.receive.RefundListResponse
import com.evdevo.fastfind.api.bean.receive.UserInfoResponse
import com.evdevo.fastfind.api.bean.repository.DefaultNetworkRepository
import com.evdevo.fastfind.api.bean.send.UploadPositionBody
import com.evdevo.fastfind.app.ThisApp
import com.evdevo.fastfind.model.BaseViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {

    /**
     * Every flow here is a MutableSharedFlow with no replay, so a value emitted while nobody is
     * collecting is lost; the UI must start collecting before calling the matching load method.
     */
    private val _userInfo = MutableSharedFlow<UserInfoResponse>()
    val userInfo: Flow<UserInfoResponse> = _userInfo

    private val _payment = MutableSharedFlow<PaymentResponse>()
    val payment: Flow<PaymentResponse> = _payment

    private val _link = MutableSharedFlow<OnlineSupportLink>()
    val link: Flow<OnlineSupportLink> = _link

    private val _version = MutableSharedFlow<AppVersionList>()
    val version: Flow<AppVersionList> = _version

    private val _refundList = MutableSharedFlow<RefundListResponse>()
    val refundList: Flow<RefundListResponse> = _refundList

    private val _mapKey= MutableSharedFlow<MapKeyResponse>()
    val mapKey: Flow<MapKeyResponse> = _mapKey


    fun getAppVersions() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Only a 200 response reaches version collectors; any other code becomes an Exception
            // carrying the server message in _exception.
            val result = DefaultNetworkRepository.getAppVersions(BuildConfig.fromProject)
            Log.d("MainViewModel", "getAppVersions: ${result}")
            if (result.code == 200) {
                Log.d("MainViewModel", "getAppVersions: ${result.data.apk_url}")
                _version.emit(result)
            } else {
                Log.d("MainViewModel", "getAppVersions: ${result.message}")
                _exception.value = Exception(result.message)
            }
        }


    }

    fun loadUserInfo() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val result = DefaultNetworkRepository.getUserInfo()
            if (result.code == 200) {
                Log.d("MainViewModel", "getUserInfo: ${result}")
                _userInfo.emit(result)
            } else {
                Log.d("MainViewModel", "getUserInfo: ${result.code}")
                // A non-200 user-info reply logs the user out before _response receives the code,
                // so observers of _response see the code after the session is already cleared.
                ThisApp.instance.logout()
                _response.value = result.code
            }
        }


    }

    fun loadPayment() {
        viewModelScope.launch(coroutineExceptionHandler) {
            Log.d("MainViewModel", "getPayment: 发起请求")

            val result = DefaultNetworkRepository.getPayment(BuildConfig.fromProject)
            Log.d("MainViewModel", "getPayment: ${result}")
            if (result.code == 200) {

                _payment.emit(result)
            } else {
                // Unlike loadUserInfo, a failed payment request only reports its code and keeps
                // the user logged in.
                _response.value = result.code
            }
        }


    }

    fun loadOnlineSupportLink() {
        viewModelScope.launch(coroutineExceptionHandler) {

            // This call passes fromProject as a String, while the other repository calls pass it
            // unchanged.
            val result = DefaultNetworkRepository.getOnlineSupportLink(BuildConfig.fromProject.toString())
            Log.d("MainViewModel", "loadOnlineSupportLink: ${result.data}")
            if (result.code == 200) {
                _link.emit(result)
            } else {
                _exception.value = Exception(result.message)
            }
        }


    }

    fun loadRefundList() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val result = DefaultNetworkRepository.getRefundList()
            if (result.code == 200) {
                // Any non-200 reply is ignored here, with nothing set in _exception or _response,
                // so collectors simply never receive a value.
                _refundList.emit(result)
            }
        }


    }

    fun getAmapKey() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val result = DefaultNetworkRepository.getAmapKey(BuildConfig.fromProject)
            if (result.code == 200) {
                // As with loadRefundList, a non-200 key response produces no emission and no error
                // signal.
                _mapKey.emit(result)
            }
        }
    }

    fun uploadPosition(body: UploadPositionBody) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The upload result is only logged; nothing is emitted and no error state is set.
            val result = DefaultNetworkRepository.uploadPosition(body)
            Log.d("MainViewModel", "uploadPosition: $result")
        }
    }

    fun getStrIpOnBack() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The returned ip is written to the app-wide ThisApp.ip, so this request changes
            // global state rather than a flow.
            val result = DefaultNetworkRepository.getStrIpOnBack()
            Log.d("LoginViewModel", "getStrIpOnBack: $result")
            // An empty ip is not stored, so whatever ThisApp.ip held stays in place.
            if (result.ip.isNotEmpty()) {
                ThisApp.ip = result.ip
            }
        }
    }

    companion object {
        const val TAG: String = "MainViewModel"
    }
}
