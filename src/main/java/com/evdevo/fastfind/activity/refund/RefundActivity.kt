/*
 * Shows a refund request form behind a reading notice. The confirm button stays disabled during a
 * 20-second countdown. Tapping it hides the notice and shows the toolbar entry that opens
 * MyRefundActivity. The radio group sets the refund type. The commit button checks login and
 * input, then sends the request through RefundViewModel. The result comes back on the view model's
 * refund flow, which initDatum collects to show a success or failure toast.
 */
package com.evdevo.fastfind.activity.refund

import android.os.Handler
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evdevo.fastfind.R
import com.evdevo.fastfind.activity.BaseViewModelActivity
import com.evdevo.fastfind.api.bean.receive.RefundListResponse
import com.evdevo.fastfind.databinding.ActivityRefundBinding
import com.evdevo.fastfind.util.commom.MMKVUtils
import com.evdevo.fastfind.util.commom.ToastUtil
import kotlinx.coroutines.launch

class RefundActivity : BaseViewModelActivity<ActivityRefundBinding>() {
    private lateinit var viewModel: RefundViewModel
    companion object {
        private const val TAG = "RefundActivity"
    }

    private var mRefundListResponse : RefundListResponse?=null
    override fun initViews() {
        super.initViews()
        binding.toolBar.title.text = "申请退款"
        binding.toolBar.back.setOnClickListener {
            finish()
        }
        // Starts the countdown as soon as the views are set up, so the confirm button is disabled
        // until the countdown finishes.
        startTimeCountTime()
    }

    override fun initDatum() {
        super.initDatum()
        viewModel = ViewModelProvider(this).get(RefundViewModel::class.java)
        initViewModel(viewModel)
        // Shows one toast per refund result. Code 200 shows success, and any other code shows the
        // failure text asking the user to contact support.
        lifecycleScope.launch {
            viewModel.refund.collect{
                if (it.code==200){
                    ToastUtil.show(this@RefundActivity  , "申请退款成功" , 300)
                }else{
                    ToastUtil.show(this@RefundActivity  , "申请退款失败,请联系客服" , 300)

                }

            }
        }

    }

    override fun initListeners() {
        super.initListeners()
        clickBtnChanged()
        clickCommit()
        // The button is enabled only after the countdown. Tapping it swaps the notice block for
        // the my-refund toolbar entry.
        binding.btn.setOnClickListener{
            Log.d(TAG, "initListeners: 点击了申请退款按钮" )
            binding.lineTime.visibility = View.GONE
            binding.toolBar.myRefund.visibility = View.VISIBLE
        }

        binding.toolBar.myRefund.setOnClickListener {
            startActivity(MyRefundActivity::class.java)
        }
    }

    /**
     * 提交申请退款信息
     */
    private fun clickCommit() {
        // This handler uses viewModel, which is assigned only in initDatum, so initDatum must have
        // run before the first tap.
        binding.btnCommit.setOnClickListener {
            if (!MMKVUtils.isLogin()){
                ToastUtil.show(this@RefundActivity , "请先登录",300 )
                return@setOnClickListener
            }
            val askWhy = binding.reason.text.toString()
            val account = binding.account.text.toString()
            val amount = binding.amount.text.toString()

            // All three fields must be filled and the amount a number. Whitespace-only reason or
            // account still passes this check.
            if (askWhy.isEmpty() ||account.isEmpty() ||amount.toDoubleOrNull() == null){
                ToastUtil.show(this@RefundActivity,"请输入完整信息" , 200)
                return@setOnClickListener
            }

            viewModel.applyRefund(typeIndex, askWhy ,account ,amount.toDouble() ,"" )
        }
    }

    /**
     * Defaults to 1 to match the radio button that clickBtnChanged checks first.
     */
    private var typeIndex = 1
    private fun clickBtnChanged() {
        // The button is checked before the listener is attached, so this first check does not
        // reach the listener and typeIndex keeps its default.
        binding.btn1UseQuestion.isChecked = true
        // Any checked id other than the two known buttons leaves typeIndex unchanged.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.btn1_useQuestion) {
                typeIndex = 1
                Log.d(TAG, "clickBtnChanged: 功能问题")
            } else if (checkedId == R.id.btn2_suggestion) {
                typeIndex = 2
                Log.d(TAG, "clickBtnChanged: 其他问题")
            }
            Log.d(TAG, "clickBtnChanged: $typeIndex")
        }
    }
    /**
     * The Handler is created on the thread that builds the activity, so the countdown runnable
     * runs on the UI thread and can update views.
     */
    val handler = Handler()
    private var countdownTime = 1


    /**
     * 阅读倒计时，结束后按钮才可点击
     */
    private fun startTimeCountTime() {
        // This local variable shadows the field of the same name, and only the local one is
        // counted down. Trace: the first run, at delay 0, shows 19. Each later run, one second
        // apart, shows one less. The run that shows 0 reposts once more. The next run sees -1,
        // restores the plain text and enables the button, about 20 seconds after the start.
        var countdownTime = 20 // Initial countdown time

        binding.btn.isEnabled = false // Disable the button until the countdown ends

        handler.postDelayed(object : Runnable {
            override fun run() {
                countdownTime--
                if (countdownTime >= 0) {
                    binding.btn.text = "我已阅读并知晓  ($countdownTime)S"
                    handler.postDelayed(this, 1000)
                } else {
                    binding.btn.text = "我已阅读并知晓"
                    binding.btn.isEnabled = true // Enable the button after the countdown
                }
            }
        }, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending countdown runnable so it cannot touch the binding after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

}
