/*
 * Fetches one refund record by id from DefaultNetworkRepository and publishes it through a shared
 * flow that the detail screen collects.
 */
package com.evdevo.fastfind.activity.refund

import androidx.lifecycle.viewModelScope
import com.evdevo.fastfind.api.bean.receive.RefundDetailResponse
import com.evdevo.fastfind.api.bean.repository.DefaultNetworkRepository
import com.evdevo.fastfind.model.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class RefundDetailViewModel: BaseViewModel() {
    /**
     * Has no replay, so a value reaches only collectors that are already subscribed.
     */
    private val _refundDetail = MutableSharedFlow<RefundDetailResponse>()
    val refundDetail: Flow<RefundDetailResponse> = _refundDetail

    fun loadRefundDetail(id :String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val response = DefaultNetworkRepository.refundInfo(id)
            // Responses with any other code are dropped, so collectors only ever receive code 200.
            if(response.code == 200) {
                _refundDetail.emit(response)
            }
        }
    }
}
