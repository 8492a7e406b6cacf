/*
 * Handles phone-number login: one call asks the server to send an SMS code, and another submits
 * that code with device details. Each request runs in a coroutine tied to this view model's
 * lifetime. Results reach the screen only through the shared flows, so observers must be
 * collecting before a request finishes. A successful login writes the returned token and a
 * logged-in flag through MMKVUtils before success is emitted. A separate call fetches an IP string
 * and stores it in ThisApp.ip.
 */
package com.evdevo.fastfind.login

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.evdevo.fastfind.BuildConfig
import com.evdevo.fastfind.api.bean.receive.PhoneCodeSms
import com.evdevo.fastfind.api.bean.repository.DefaultNetworkRepository
import com.evdevo.fastfind.api.bean.send.LoginUser
import com.evdevo.fastfind.api.bean.send.SmsLoginFromUser
import com.evdevo.fastfind.app.ThisApp
import com.evdevo.fastfind.model.BaseViewModel
import com.evdevo.fastfind.util.commom.MMKVUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class LoginViewModel: BaseViewModel() {

    /**
     * 0 on failure, 1 on success. With no replay, a value emitted while nothing collects is dropped.
     */
    private val _loginResult = MutableSharedFlow<Int>()
    val loginResult: Flow<Int> = _loginResult

    /**
     * Emits the response only when the SMS request returns code 200; on failure nothing is
     * emitted, so observers get no signal.
     */
    private val _code = MutableSharedFlow<PhoneCodeSms>()
    val code: Flow<PhoneCodeSms> = _code

    companion object{
        const val TAG = "LoginViewModel"
    }

    /**
     * 获取验证码
     */
    fun getCode(phone: String) {
        Log.d(TAG, "getCode: 进入了发送验证码")
        //在viewModelScope域下执行任务
        viewModelScope.launch(coroutineExceptionHandler) {
            //创建请求
            val user = SmsLoginFromUser(BuildConfig.fromProject, phone)
            val loginMessage = DefaultNetworkRepository.getPhoneCodeSms(user)
            // Any code other than 200, such as 400 or 500, is treated as failure and is only
            // logged.
            if (loginMessage.code != 200) {
                //失败
                Log.d(TAG, "错误: ${loginMessage.message}" )
                Log.d(TAG, "错误: ${loginMessage.code}")
                return@launch
            }
            //成功
            _code.emit(loginMessage)
        }
    }

    /**
     * 登录
     */
    fun login(
        phone: String,
        inputCode: String,
        fromProject: Int,
        appStore: String,
        ip: String,
        oaid: String,
        versionCode: Int
    ) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val user = LoginUser(
                phone,
                inputCode,
                fromProject,
                appStore,
                ip,
                oaid,
                versionCode
            )
            val loginMessage = DefaultNetworkRepository.login(user)
            Log.d(TAG, "loginmessage: ${loginMessage.code}")
            // On failure, 0 is emitted and the coroutine returns, so the token and login flag are
            // left unchanged.
            if (loginMessage.code != 200) {
                //登录失败
                Log.d(TAG, "loginmessage2: ${loginMessage.code}")
                Log.d(TAG, "loginmessage3: ${loginMessage.message}")

                _loginResult.emit(0)
                return@launch
            } else {

                //登录成功
                //拿到了token并进行存储

                MMKVUtils.setToken(loginMessage.data.token)
                // The token and flag are written before 1 is emitted.
                MMKVUtils.setLogin(true)
                _loginResult.emit(1)
            }
        }
    }

    fun getStrIpOnBack() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val ip = DefaultNetworkRepository.getStrIpOnBack()
            Log.d(TAG, "getStrIpOnBack: $ip")
            // An empty IP string leaves ThisApp.ip unchanged, so any earlier value is kept.
            if (ip.ip.length > 0) {
                ThisApp.ip = ip.ip
            }
        }
    }

    fun uploadPosition(){
        viewModelScope.launch {

        }
    }
}
