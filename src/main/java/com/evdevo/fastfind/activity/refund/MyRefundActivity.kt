/*
 * Lists refund records fetched through MainViewModel in a RecyclerView. initDatum starts a
 * coroutine that collects the view model's refundList flow, and only then asks for the data. A
 * response with code 200 is stored in mRefundListResponse, and initRecycleView builds the adapter
 * from its data list. Any other code leaves the list empty. The toolbar back arrow closes the
 * activity.
 */
package com.evdevo.fastfind.activity.refund

import android.util.TypedValue
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdevo.fastfind.activity.BaseViewModelActivity
import com.evdevo.fastfind.activity.mymessage.SpacesItemDecoration
import com.evdevo.fastfind.api.bean.receive.RefundListResponse
import com.evdevo.fastfind.databinding.ActivityMyRefundBinding
import com.evdevo.fastfind.main.MainViewModel
import kotlinx.coroutines.launch

class MyRefundActivity : BaseViewModelActivity<ActivityMyRefundBinding>() {
    private lateinit var viewModel: MainViewModel
    companion object {
        private const val TAG = "MyRefundActivity"
    }
    private lateinit var adapter: MyRefundListAdapt
    /**
     * Assigned only from a code-200 response. initRecycleView reads it, so calling that method
     * before the assignment makes lateinit throw.
     */
    lateinit var mRefundListResponse: RefundListResponse

    override fun initListeners() {
        super.initListeners()
        binding.toolBar.back.setOnClickListener {
            finish()
        }
    }

    override fun initViews() {
        super.initViews()
        binding.toolBar.title.text = "申请退款"

    }

    override fun initDatum() {
        super.initDatum()
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        initViewModel(viewModel)
        // The collector runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        // Each emitted response is handled as it arrives.
        lifecycleScope.launch {
            viewModel.refundList.collect {
                if (it.code == 200) {
                    mRefundListResponse = it
                    @Suppress("SENSELESS_COMPARISON")
                    if (mRefundListResponse.data!!.list != null) {
                        if (mRefundListResponse.data != null) {
                            initRecycleView()
                        }
                    }
                }
            }
        }
        // 发起请求 once the collector runs: the shared flow has no replay, so an earlier answer is lost.
        viewModel.loadRefundList()
    }

    fun initRecycleView() {

        // Converts 14 dp to pixels for the current screen and truncates the result. For example,
        // at a density of 3.0 this gives 42 px between items.
        val space =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                14f,
                resources.displayMetrics
            ).toInt() // 设置为你所需的间距大小
        // Passes this activity as the adapter's context. The detail button casts that context back
        // to MyRefundActivity, so any other context would throw.
        adapter = MyRefundListAdapt(
            this.supportFragmentManager ,
            this ,
            mRefundListResponse.data!!.list
        )
        binding.recycle.layoutManager = LinearLayoutManager(this)
        binding.recycle.adapter=adapter
        binding.recycle.addItemDecoration(SpacesItemDecoration(space))
    }

}
