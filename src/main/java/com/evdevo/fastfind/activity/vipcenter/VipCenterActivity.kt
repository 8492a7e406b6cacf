/*
 * Runs a membership purchase screen with three plan cards, a bottom sheet for picking between two
 * payment channels, and a link to the membership agreement. initDatum subscribes to three
 * view-model flows (Alipay order data, the plan list and the channel list), builds the pay sheet,
 * then requests prices and channels if the device is online. Plan taps set the btn flags, and
 * updateSailBtnUi copies the chosen plan's price into the visible channel rows and sends its
 * vipType to the view model. Channel taps send 0 or 1, and the confirm button calls
 * viewModel.primary(). Payment results come back as app-wide events handled by the two status
 * methods.
 */
package com.evdevo.fastfind.activity.vipcenter

import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.NetworkUtils
import com.drake.channel.receiveEvent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evdevo.fastfind.R
import com.evdevo.fastfind.activity.BaseTitleActivity
import com.evdevo.fastfind.api.bean.receive.PaymentResponse
import com.evdevo.fastfind.api.bean.receive.VipData
import com.evdevo.fastfind.api.bean.receive.VipDataListResponse
import com.evdevo.fastfind.app.ThisApp
import com.evdevo.fastfind.databinding.ActivityVipCenterBinding
import com.evdevo.fastfind.dialog.BackBuyVipDialogFragment
import com.evdevo.fastfind.dialog.termservice.TermWebViewActivity
import com.evdevo.fastfind.util.commom.AlipayStatusChangedEvent
import com.evdevo.fastfind.util.commom.PayUtil
import com.evdevo.fastfind.util.commom.ToastUtil
import com.evdevo.fastfind.util.commom.WechatPayStatusChangedEvent
import com.evdevo.fastfind.util.extension.shortToast
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.launch

/**
 * vip
 */
class VipCenterActivity : BaseTitleActivity<ActivityVipCenterBinding>(), BackVipListener {

    /**
     * Stays null until vipDataList emits. The card-filling methods read it with !!, and within
     * this class they are reached only from that collector or after a null check.
     */
    internal var mVipDataList: VipDataListResponse? = null

    /**
     * Assigned only in updateSailBtnUi, and only when the list holds a plan for the checked card,
     * so reading it before then throws.
     */
    lateinit var mVipData: VipData
    /**
     * Assigned by the payment collector. updatePaymentUi reads it without a check, so it must not
     * run before the first emission.
     */
    lateinit var mPaymentList: PaymentResponse

    /**
     * Taken from the first entry of the channel list, whichever channel that entry describes.
     */
    internal var appid_wx: String? = null

    private lateinit var viewModel: VipCenterViewModel
    /**
     * After any card tap exactly one of the three flags is true. The first card starts checked.
     */
    private var btn_1 = true
    private var btn_2 = false
    private var btn_3 = false

    /**
     * true selects the row whose tap sends channel 0, false the row whose tap sends channel 1.
     */
    private var selectZfb = true //默认选支付宝支付
    private lateinit var paySelected: Drawable
    private lateinit var payNoSelected: Drawable


    override fun initDatum() {
        super.initDatum()
        //初始化回调函数
        initInterface()
        //初始化viewModel
        viewModel = ViewModelProvider(this)[VipCenterViewModel::class.java]

        // Passes the view model to the base class before the flows are collected.
        initViewModel(viewModel)

        lifecycleScope.launch {
            viewModel.processAlipay.collect {
                // Each order the view model emits is handed to PayUtil.alipay together with the
                // host activity.
                PayUtil.alipay(hostActivity, it)
            }
        }

        //初始化VIP信息
        lifecycleScope.launch {
            viewModel.vipDataList.collect {
                mVipDataList = it
                Log.d(TAG, "initDatum: $mVipDataList")

                // The cards are filled before the selection is re-applied, so a selection made
                // before the list arrived now picks up its plan and price.
                updateVipDataListUi()
                updateSailBtnUi()
            }
        }
        //初始化支付渠道信息
        lifecycleScope.launch {
            viewModel.payment.collect {
                mPaymentList = it
                // An empty channel list throws here, at data[0], before any row visibility is set.
                Log.d(TAG, "getPayment: " + mPaymentList.data[0].app_id)
                appid_wx = mPaymentList.data[0].app_id


                updatePaymentUi()
            }
        }


        // The pay sheet's views exist before an answer can reach updatePaymentUi.
        initPayResource()

        // With no connection nothing is requested. The cards keep their layout text and the
        // channel rows keep their layout visibility.
        if (NetworkUtils.isConnected()) {
            viewModel.getVipPrices()
            viewModel.loadPayment()
        } else {

            ToastUtil.show(
                this,
                "请检查网络以获取VIP价格等信息",
                200
            )
        }

        /**
         * 全局支付宝支付回调
         */
        receiveEvent<AlipayStatusChangedEvent> {
            // Handled for as long as this screen's event receiver is active.
            prepareAlipayStatusChanged(it)
        }

        /**
         * 全局微信支付回调
         */
        receiveEvent<WechatPayStatusChangedEvent> {
            processWechatPayStatusChanged(it)
        }

    }

    private fun prepareAlipayStatusChanged(data: AlipayStatusChangedEvent) {
        // A null resultStatus throws at !!. Only "9000" dismisses the sheet and closes the screen,
        // "6001" shows the cancel toast, and any other status shows the failure toast.
        when (data.data.resultStatus!!) {
            "9000" -> {
                "支付成功".shortToast()
                bottomSheetDialog.dismiss()
                finish()
            }

            "6001" -> {
                ToastUtil.show(
                    this,
                    getString(R.string.error_pay_cancel),
                    300
                )
            }

            else -> {
                ToastUtil.show(this, getString(R.string.error_pay_failed), 300)
            }
        }
    }

    private fun processWechatPayStatusChanged(event: WechatPayStatusChangedEvent) {
        // errCode 0 only shows a toast; the sheet and the screen stay open. Code -2 maps to the
        // cancel message and anything else to the failure message.
        if (event.data.errCode == 0) {
            "支付成功".shortToast()
        } else if (-2 == event.data.errCode) {
            ToastUtil.show(
                this,
                getString(R.string.error_pay_cancel),
                300
            )
        } else {
            ToastUtil.show(this, getString(R.string.error_pay_failed), 300)
        }
    }

    private fun initPayResource() {
        // The sheet is built once, and its views are cached in the lateinit fields below. Every
        // later click handler and price update relies on this having run first.
        bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(R.layout.vip_bottom_dialog)

        // Each !! throws if vip_bottom_dialog lacks that id.
        lineZfb = bottomSheetDialog.findViewById(R.id.vip_line_zfb)!!
        lineWx = bottomSheetDialog.findViewById(R.id.vip_line_wx)!!
        ivZfbPay = bottomSheetDialog.findViewById(R.id.vip_icon_zfb_pay)!!
        ivWxPay = bottomSheetDialog.findViewById(R.id.vip_icon_wx_pay)!!
        tvZfbPrice = bottomSheetDialog.findViewById(R.id.vipTvZfbPrice)!!
        tvWxPrice = bottomSheetDialog.findViewById(R.id.vip_tv_wx_price)!!

        btnConfirmPay = bottomSheetDialog.findViewById(R.id.vipConfirmPrimary)!!

        // Both drawables are loaded once and shared by updatePayUi.
        payNoSelected = ContextCompat.getDrawable(this, R.mipmap.vip_icon_no)!!
        paySelected = ContextCompat.getDrawable(this, R.mipmap.vip_icon_yes)!!
    }

    private fun initInterface() {
        // Publishes this instance through the companion so that other code can close the screen
        // via closeVipActivityListener.
        backVipListener = this
    }

    override fun initViews() {
        super.initViews()

        //显示两个价格
        initTwoPriceShow()

        //显示协议内容
        initLink()
    }

    override fun initListeners() {
        super.initListeners()

        //点击事件监听器
        clickListener()

    }

    private fun clickListener() {
        initSailListener()

        //底部按钮的点击事件
        initBottomBtnListener()

        initPayListener()

        //点击弹窗中的事件
        initPrimaryListener()
    }

    private fun initPrimaryListener() {

        // Connectivity is checked on every tap. The order itself is created by the view model from
        // the channel and vipType sent to it earlier.
        btnConfirmPay.setOnClickListener {
            if (NetworkUtils.isConnected()) {
                viewModel.primary()
            } else {
                ToastUtil.show(
                    this,
                    "请检查网络以获取VIP信息",
                    300
                )
            }
        }
    }

    /**
     * 初始化支付点击事件
     */
    private fun initPayListener() {
        // Sets the icons from the default selectZfb before any tap.
        updatePayUi()

        lineZfb.setOnClickListener {
            selectZfb = true
            // The Zfb row maps to channel 0 and the Wx row to channel 1. The local flag and the
            // view model are updated together so that the icons match the channel that will be
            // paid through.
            viewModel.setChannel(0)

            updatePayUi()
        }

        lineWx.setOnClickListener {
            selectZfb = false
            viewModel.setChannel(1)
            updatePayUi()

        }
    }

    /**
     * 更新支付按钮界面
     */
    private fun updatePayUi() {
        if (selectZfb) {
            ivZfbPay.setImageDrawable(paySelected)
            ivWxPay.setImageDrawable(payNoSelected)
        } else {
            ivZfbPay.setImageDrawable(payNoSelected)
            ivWxPay.setImageDrawable(paySelected)
        }
    }


    /**
     * 更新支付通道界面
     */
    internal fun updatePaymentUi() {

        // A channel missing from the list counts as disabled and hides its row. If a name appears
        // more than once, the first match wins.
        val zfbEnable = mPaymentList.data.find {
            it.payment == "aliPay"
        }?.enable ?: (false)

        Log.d(TAG, "updatePaymentUi: $zfbEnable")

        lineZfb.visibility = if (zfbEnable) View.VISIBLE else View.GONE


        //找wx
        val wxEnable = mPaymentList.data.find { it.payment == "wxPay" }?.enable ?: false
        Log.d(TAG, "updatePaymentUi: $wxEnable")

        lineWx.visibility = if (!wxEnable) View.GONE else View.VISIBLE

    }

    private fun initBottomBtnListener() {
        binding.vipBottomBtn.setOnClickListener {
            bottomSheetDialog.show()
        }
    }

    internal fun updateVipDataListUi() {
        // An empty plan list leaves every card untouched.
        if (mVipDataList!!.data.isNotEmpty()) {

            initFirst()
            // A list with fewer plans leaves the missing cards as they are.
            if (mVipDataList!!.data.size > 1) initSecond()
            if (mVipDataList!!.data.size > 2) initThird()
        }
    }


    private fun initFirst() {
        val vipName = mVipDataList!!.data[0].vipName
        val vipPrice = mVipDataList!!.data[0].vipPrice
        //赋值
        binding.vipName1.text = vipName
        binding.vipPrice1.text = vipPrice.toString()

        // The first plan's price is spread over 365 days and rounded to three places, half up. For
        // example, 99 gives 0.27123… and shows as 0.271.
        val dayPrice = vipPrice.toDouble() / 365
        val roundedDayPrice = BigDecimal(dayPrice).setScale(3, RoundingMode.HALF_UP)
        binding.yearDayPrice.text = roundedDayPrice.toString()

    }

    private fun initThird() {
        val vipName = mVipDataList!!.data[2].vipName
        val vipPrice = mVipDataList!!.data[2].vipPrice

        binding.vipName3.text = vipName
        binding.vipPrice3.text = vipPrice.toString()

        // The third plan's price is spread over 30 days. For example, 25 gives 0.8333… and shows
        // as 0.833.
        val dayPrice = vipPrice.toDouble() / 30
        val roundedDayPrice = BigDecimal(dayPrice).setScale(3, RoundingMode.HALF_UP)
        binding.monthDayPrice.text = roundedDayPrice.toString()
    }


    private fun initSecond() {
        val vipName = mVipDataList!!.data[1].vipName
        val vipPrice = mVipDataList!!.data[1].vipPrice

        binding.vipName2.text = vipName
        binding.vipPrice2.text = vipPrice.toString()
    }

    private fun initTwoPriceShow() {
        // Both layouts are raised above their siblings; the order of the calls leaves
        // showLinearLayout2 on top.
        binding.constraintLayout.bringChildToFront(binding.showLinearLayout1)
        binding.constraintLayout.bringChildToFront(binding.showLinearLayout2)
    }

    private fun initLink() {
        val string =
            SpannableString("尊敬的用户，购买会员请先阅读《会员协议》")

        // 设置点击事件
        setClickableSpan(string, "《会员协议》") {
            onPrivacyPolicyClicked()
        }

        binding.content.text = string
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.content.movementMethod = LinkMovementMethod.getInstance()
        binding.content.textSize = 12f
    }

    private fun initSailListener() {

        // Applies the initial check states before any card is tapped.
        updateSailBtnUi()

        binding.btnVipcenterBtn1.setOnClickListener {
            btn_1 = true
            btn_2 = false
            btn_3 = false
            updateSailBtnUi()
        }

        binding.btnVipcenterBtn2.setOnClickListener {
            btn_1 = false
            btn_2 = true
            btn_3 = false
            updateSailBtnUi()
        }

        binding.btnVipcenterBtn3.setOnClickListener {
            btn_1 = false
            btn_2 = false
            btn_3 = true
            updateSailBtnUi()
        }

    }

    internal fun  updateSailBtnUi(){
        binding.btnVipcenterBtn1.setChecked(btn_1)
        binding.btnVipcenterBtn2.setChecked(btn_2)
        binding.btnVipcenterBtn3.setChecked(btn_3)

        // Runs on every plan tap and again when the list arrives. Until the list arrives, or for a
        // card the list has no plan for, only the check states change and no plan is sent to the
        // view model.
        mVipDataList?.data?.let {
            if (it.isNotEmpty()) {
                // btn_1 selects index 0, btn_2 selects index 1, and any other state selects index
                // 2. If index 1 or 2 is missing, the let block ends early and mVipData keeps its
                // previous plan.
                mVipData = if (btn_1) {
                    //年卡
                    mVipDataList!!.data[0]
                } else if (btn_2) {
                    mVipDataList!!.data.getOrNull(1) ?: return@let
                } else {
                    //月卡
                    mVipDataList!!.data.getOrNull(2) ?: return@let
                }

                //发到支付功能上
                updatePayPriceUi()
                // The view model receives the plan type that the confirm button later pays for.
                viewModel.setVipType(mVipData.vipType)
                Log.d(TAG, "updateSailBtnUi: " + mVipData)
            }
        }

    }

    private fun updatePayPriceUi() {
        // Only rows that are visible at this moment receive the price. If the plan list arrives
        // before the channel list, both rows still have their layout visibility, so the layout
        // decides which ones are updated.
        if (lineZfb.visibility == View.VISIBLE) {

            tvZfbPrice.text = mVipData.vipPrice.toString()
        }

        if (lineWx.visibility == View.VISIBLE) {
            tvWxPrice.text = mVipData.vipPrice.toString()
        }
    }

    private fun setClickableSpan(
        spannableString: SpannableString,
        keyword: String,
        onClickAction: () -> Unit
    ) {
        // Each match is searched for again starting at the end of the previous one, so the spans
        // never overlap. The loop stops when indexOf returns -1.
        var startIndex = spannableString.indexOf(keyword)
        while (startIndex != -1) {
            val endIndex = startIndex + keyword.length
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onClickAction()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Colors the link text and drops the default underline that ClickableSpan
                        // would otherwise draw.
                        ds.color = resources.getColor(R.color.primary)
                        ds.isUnderlineText = false // 设置为 true 可以显示下划线
                    }
                },
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            startIndex = spannableString.indexOf(keyword, endIndex)
        }
    }

    private fun onPrivacyPolicyClicked() {
        // Opens the agreement page and passes it a link and a type of "3" as extras.
        val intent = Intent(this, TermWebViewActivity::class.java)
        intent.putExtra(
            "TERM_SERVICE_LINK",
            "http://vip-terms.example:9035/public/protocol.html?fromProject=3001&type=3"
        )
        intent.putExtra("type", "3")
        startActivity(intent)
    }


    override fun onBackPressed() {
        //非会员返回的时候弹出弹窗
        if (!ThisApp.userInfo!!.data.is_vip) {
            BackBuyVipDialogFragment.show(supportFragmentManager)
        } else {
            finish()
        }
    }


    /**
     * Set only by initPayResource. The status handler's dismiss and the bottom button both depend
     * on that call having run.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog //判断用哪个支付BtnSheetDialog

    private lateinit var lineZfb: LinearLayout
    private lateinit var lineWx: LinearLayout

    private lateinit var ivZfbPay: ImageView
    private lateinit var ivWxPay: ImageView

    private lateinit var tvZfbPrice: TextView
    private lateinit var tvWxPrice: TextView

    private lateinit var btnConfirmPay: LinearLayout

    /**
     * Reached from outside through the companion reference and closes this screen.
     */
    override fun closeVipActivityListener() {
        finish()
    }

    companion object {
        val TAG = VipCenterActivity::class.java.simpleName
        /**
         * Holds at most the live instance; onDestroy clears it only if it still points to this
         * one.
         */
        var backVipListener: BackVipListener? = null
    }

    override fun onDestroy() {
        // The identity check keeps a newer instance's registration in place when an older screen
        // is destroyed later.
        super.onDestroy()
        // A finished screen no longer stays reachable from the companion.
        if (backVipListener === this) backVipListener = null
    }
}
