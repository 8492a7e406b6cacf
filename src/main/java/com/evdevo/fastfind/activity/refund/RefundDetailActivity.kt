/*
 * Shows the details of one refund record. initDatum reads an id, obtains a RefundDetailViewModel,
 * starts collecting its refundDetail flow and only then asks it to load that id. A response with
 * code 200 is stored in mRefundDetailResponse and copied field by field into the bound views by
 * updateUi; any other code shows a toast instead. initViews only sets the toolbar title and makes
 * the back button close the screen.
 */
package com.evdevo.fastfind.activity.refund

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evdevo.fastfind.activity.BaseViewModelActivity
import com.evdevo.fastfind.api.bean.receive.RefundDetailResponse
import com.evdevo.fastfind.databinding.ActivityRefundDetailBinding
import com.evdevo.fastfind.util.commom.ToastUtil
import kotlinx.coroutines.launch

class RefundDetailActivity : BaseViewModelActivity<ActivityRefundDetailBinding>() {
    private lateinit var mId: String
    private lateinit var mRefundDetailResponse: RefundDetailResponse

    private lateinit var viewModel: RefundDetailViewModel

    override fun initViews() {
        super.initViews()
        binding.toolBar.title.text = "工单详情"
        binding.toolBar.back.setOnClickListener {
            finish()
        }
    }

    override fun initDatum() {
        super.initDatum()

        mId = extraId()

        viewModel = ViewModelProvider(this).get(RefundDetailViewModel::class.java)
        initViewModel(viewModel)

        // Collection is launched before loadRefundDetail is called because the shared flow keeps
        // no replay, so a response emitted before anyone subscribes would be lost.
        lifecycleScope.launch {
            viewModel.refundDetail.collect {
                if(it.code == 200) {
                    mRefundDetailResponse = it
                    updateUi()
                } else {
                    ToastUtil.show(this@RefundDetailActivity, "加载失败，请稍后再试", 200)
                }
            }
        }

        viewModel.loadRefundDetail(mId)
    }

    /**
     * Runs only after mRefundDetailResponse has been assigned; calling it earlier would throw on
     * the uninitialized lateinit field.
     */
    private fun updateUi() {
        binding.id2.text = mRefundDetailResponse.data.id.toString()
        binding.status.text = mRefundDetailResponse.data.status.toString()
        binding.type.text = mRefundDetailResponse.data.refundTypeText
        binding.amount.text = mRefundDetailResponse.data.refundAmount.toString()
        binding.account.text = mRefundDetailResponse.data.refundAccount
        binding.reason.text = mRefundDetailResponse.data.refundReason
    }
}
