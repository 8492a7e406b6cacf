/*
 * Each request runs in viewModelScope under the shared coroutineExceptionHandler and reports
 * through a no-replay shared flow or through the base class's exception and response values. Plans
 * and payment methods are fetched independently; primary reads the channel and vipType fields, so
 * setChannel and setVipType must be called before it. A failed plan or order reply becomes an
 * Exception carrying the server message, while a failed payment-method reply posts only its code.
 */
package com.evdevo.fastfind.activity.vipcenter

import androidx.lifecycle.viewModelScope
import com.evdevo.fastfind.BuildConfig
import com.evdevo.fastfind.api.bean.receive.PaymentResponse
import com.evdevo.fastfind.api.bean.receive.VipDataListResponse
import com.evdevo.fastfind.api.bean.repository.DefaultNetworkRepository
import com.evdevo.fastfind.api.bean.send.AliPayBody
import com.evdevo.fastfind.api.bean.send.VipBody
import com.evdevo.fastfind.api.bean.send.WxPayBody
import com.evdevo.fastfind.model.BaseViewModel
import com.evdevo.fastfind.util.commom.PayUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Plans, payment channels and the order for the chosen plan. Channel 0 is Alipay, whose order
 * string goes out through processAlipay; channel 1 is WeChat, paid here directly.
 */
class VipCenterViewModel : BaseViewModel() {
    private val _vipDataList = MutableSharedFlow<VipDataListResponse>()
    val vipDataList: Flow<VipDataListResponse> = _vipDataList

    private val _payment = MutableSharedFlow<PaymentResponse>()
    val payment: Flow<PaymentResponse> = _payment

    private val _processAlipay = MutableSharedFlow<String>()
    val processAlipay: Flow<String> = _processAlipay

    /**
     * Defaults to 0, so without a setChannel call an order goes through channel 0.
     */
    private var channel = 0
    private var vipType = 0

    fun setChannel(channel: Int) {
        this.channel = channel
    }

    fun setVipType(vipType: Int) {
        this.vipType = vipType
    }

    fun getVipPrices() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Requested for this build's project id and the fixed store name.
            val result = DefaultNetworkRepository.getVipPrices(VipBody(BuildConfig.fromProject, APP_STORE))
            if (result.code == 200) {
                _vipDataList.emit(result)
            } else {
                _exception.value = Exception(result.message)
            }
        }
    }

    fun loadPayment() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val result = DefaultNetworkRepository.getPayment(BuildConfig.fromProject)
            if (result.code == 200) {
                _payment.emit(result)
            } else {
                // BaseLogicActivity.initViewModel shows this code in its request-failed toast.
                _response.value = result.code
            }
        }
    }

    /**
     * Orders the plan last passed to setVipType through the channel last passed to setChannel.
     */
    fun primary() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Any value other than 0 takes the WeChat branch, not just 1.
            if (channel == 0) {
                val result = DefaultNetworkRepository.getAliPayDetail(
                    AliPayBody(BuildConfig.fromProject, vipType, APP_STORE)
                )
                // A 200 with null data is still reported as an exception, carrying the server
                // message.
                if (result.code == 200 && result.data != null) {
                    _processAlipay.emit(result.data.ali_url)
                } else {
                    _exception.value = Exception(result.message)
                }
            } else {
                val result = DefaultNetworkRepository.getWxPayDetail(
                    WxPayBody(BuildConfig.fromProject, vipType, APP_STORE)
                )
                if (result.code == 200 && result.data != null) {
                    // Nothing is emitted on success; the outcome is left to PayUtil.
                    PayUtil.wechatPay(result.data)
                } else {
                    _exception.value = Exception(result.message)
                }
            }
        }
    }

    companion object {
        const val APP_STORE = "vivo"
    }
}
