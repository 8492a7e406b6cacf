/*
 * Submits a refund application. applyRefund packs its five arguments into an ApplyRefundBody,
 * sends it through DefaultNetworkRepository on viewModelScope, and re-emits a successful reply on
 * the refund flow for the collecting screen.
 */
package com.evdevo.fastfind.activity.refund

import androidx.lifecycle.viewModelScope
import com.evdevo.fastfind.api.bean.receive.CommonResponse
import com.evdevo.fastfind.api.bean.repository.DefaultNetworkRepository
import com.evdevo.fastfind.api.bean.send.ApplyRefundBody
import com.evdevo.fastfind.model.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class RefundViewModel: BaseViewModel() {
    private val _refund = MutableSharedFlow<CommonResponse>()
    val refund: Flow<CommonResponse> = _refund

    fun applyRefund(
        typeIndex : Int,
        reason : String,
        account : String,
        amount : Double,
        order : String
    ) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val request = ApplyRefundBody(typeIndex, reason, account, amount, order)
            val response = DefaultNetworkRepository.applyRefund(request)
            // Any other code emits nothing, so a collector of refund gets no signal for that
            // reply.
            if (response.code == 200) {
                _refund.emit(response)
            }
        }
    }
}
