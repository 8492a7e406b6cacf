/*
 * Drives the account tab: menu rows open activities, dialogs or the system settings page, and the
 * top cards and labels follow the login flag from MMKVUtils and the user info held in
 * ThisApp.userInfo. initDatum creates the fragment-scoped MainViewModel and collects its link and
 * version flows, while clickListener wires the rows and also starts the userInfo collector and a
 * login-event subscription, both of which redraw through initAllLayout. viewModel is lateinit and
 * is assigned only in initDatum, so every handler and collector that touches it needs initDatum to
 * have run first. Tapping a row that asks the view model for data shows no result directly; the
 * answer comes back through one of these collectors.
 */
package com.evdevo.fastfind.bottom.tab4

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.drake.channel.ChannelScope
import com.drake.channel.broadcastChannel
import com.evdevo.fastfind.BuildConfig
import com.evdevo.fastfind.activity.appinfo.AppInfoActivity
import com.evdevo.fastfind.activity.commonquestion.CommonQuestionActivity
import com.evdevo.fastfind.activity.contactus.ContactUsActivity
import com.evdevo.fastfind.activity.contactus.ContactUsWebViewActivity
import com.evdevo.fastfind.activity.localstudy.LocalStudyActivity
import com.evdevo.fastfind.activity.mymessage.MyMessageActivity
import com.evdevo.fastfind.activity.questionfeedback.QuestionFeedBackActivity
import com.evdevo.fastfind.activity.refund.RefundActivity
import com.evdevo.fastfind.activity.setting.SettingActivity
import com.evdevo.fastfind.activity.vipcenter.VipCenterActivity
import com.evdevo.fastfind.app.ThisApp
import com.evdevo.fastfind.databinding.Tab4FragmentBinding
import com.evdevo.fastfind.dialog.RefundNullDialogFragment
import com.evdevo.fastfind.dialog.ShareDialogFragment
import com.evdevo.fastfind.dialog.UpdateAppDialogFragment
import com.evdevo.fastfind.fragment.base.BaseViewModelFragment
import com.evdevo.fastfind.login.LoginActivity
import com.evdevo.fastfind.login.LoginStatusChangedEvent
import com.evdevo.fastfind.main.MainViewModel
import com.evdevo.fastfind.util.commom.MMKVUtils
import com.evdevo.fastfind.util.commom.ToastUtil

import kotlinx.coroutines.launch

class Tab_4_Fragment : BaseViewModelFragment<Tab4FragmentBinding>() {
    /**
     * Holds the loggedIn value from the most recent LoginStatusChangedEvent on the broadcast
     * channel.
     */
    var isLogin=false
    /**
     * Makes initFreeView's margin shift happen once per fragment instance, so repeated calls don't
     * move the service block further each time.
     */
    var first=true
    private lateinit var viewModel: MainViewModel
    /**
     * Keeps the last non-null support link from the link flow, which is then passed to the web
     * view activity as an extra.
     */
    var onlineSupportLink =""
    override fun initViews() {
        super.initViews()
    }

    /**
     * Hides the VIP-center entry and all three login cards, leaving the menu free of membership
     * content.
     */
    private fun initFreeView() {

        binding.meEnterVipCenter.visibility = View.GONE
        binding.con1LoginNever.visibility = View.GONE
        binding.con1LoginNonecer.visibility = View.GONE
        binding.con1Nologin.visibility = View.GONE
        if (first) {
            first=false
            binding.baseService?.let { service ->
                val params = service.layoutParams as ViewGroup.MarginLayoutParams
                // Turns -500 dp into pixels for the current screen, e.g. density 2.0 gives -1000
                // px, which is added to the existing top margin.
                val heightPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    -500f,
                    resources.displayMetrics
                ).toInt()
                params.topMargin += heightPx
                // The layout params must be assigned back so the view requests a new layout with
                // the changed margin.
                service.layoutParams = params
            }
        }
    }

    override fun initListeners() {
        super.initListeners()
        clickListener()
    }

    override fun onResume() {
        super.onResume()
        // Logged out, the labels are reset here. Logged in, userInfo is loaded again, and its
        // collector redraws the labels and cards, also for a tab first shown after the login event.
        if (!MMKVUtils.isLogin()) {
            binding.textView6.text = "当前暂未登录"
            binding.btnGoLogin.visibility = View.VISIBLE
        } else {
            viewModel.loadUserInfo()
        }

        updateVersion()
    }

    override fun initDatum() {
        super.initDatum()

        // ViewModelProvider(this) ties the model to this fragment's own ViewModelStore, so it
        // outlives configuration changes but isn't shared with the activity.
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]
        initViewModel(viewModel)
        lifecycleScope.launch {
            // Each emission comes from a tap on the online-support row. A null link shows a toast,
            // and return@collect skips only that emission, so later taps are still handled.
            viewModel.link.collect { link ->
                Log.d(TAG, "请求回调连接: ${link.data}")
                if(link.data==null){
                    ToastUtil.show(requireContext(),"获取在线客服链接失败,请稍后再试", 200)
                    return@collect
                }
                onlineSupportLink = link.data
                val intent = Intent(requireContext(), ContactUsWebViewActivity::class.java)
                intent.putExtra("onlineSupportLink", onlineSupportLink)
                startActivity(intent)
            }
        }

        lifecycleScope.launch {
            // Answers the update row. On code 200 the server's version_code is compared with the
            // installed BuildConfig.VERSION_CODE: server 12 against installed 10 opens the update
            // dialog, while 10 against 10 shows the up-to-date toast. Any other code shows the
            // network toast.
            viewModel.version.collect { list ->
                if (list.code == 200) {
                    if (list.data.version_code > BuildConfig.VERSION_CODE) {
                        // 更新的弹窗
                        UpdateAppDialogFragment.show(childFragmentManager)
                    } else {
                        ToastUtil.show(requireContext(), "当前已经是最新版本", 200)
                    }
                } else {
                    ToastUtil.show(requireContext(), "请检查网络", 200)
                }

            }
        }


    }

    /**
     * Besides the click handlers, this starts the login-event subscription and the userInfo
     * collector, so it also decides when the account area is redrawn.
     */
    private fun clickListener() {
        binding.localLearn.setOnClickListener {
            startActivity(LocalStudyActivity::class.java)
        }
        // 我的消息
        binding.meLineMyMesage.setOnClickListener {
            startActivity(MyMessageActivity::class.java)
        }
        //问题反馈
        binding.meLinequestionFeed.setOnClickListener {
            startActivity(QuestionFeedBackActivity::class.java)
        }
        // 常见问题
        binding.meLine11.setOnClickListener {
            startActivity(CommonQuestionActivity::class.java)
        }
        // 分享
        binding.meLineShare.setOnClickListener {
            ShareDialogFragment.show(childFragmentManager)
        }
        // 设置
        binding.meLine2.setOnClickListener {
            startActivity(SettingActivity::class.java)
        }
        // 联系我们
        binding.meLineContact.setOnClickListener {
            startActivity(ContactUsActivity::class.java)
        }
        //退款
        binding.refund.setOnClickListener {
            if (!MMKVUtils.isLogin()) {
                startActivity(LoginActivity::class.java)
                return@setOnClickListener
            }
            // Only a VIP whose vip_type is not 5 reaches the refund screen; non-VIPs and type 5
            // get the empty-refund dialog. Before the user info has loaded, the tap does nothing.
            ThisApp.userInfo ?: return@setOnClickListener
            if (ThisApp.userInfo!!.data.is_vip && ThisApp.userInfo!!.data.vip_type != 5) {
                startActivity(RefundActivity::class.java)
                return@setOnClickListener
            }
            RefundNullDialogFragment.show(childFragmentManager)
        }
        //应用信息
        binding.meLine5.setOnClickListener {
            startActivity(AppInfoActivity::class.java)
        }
        // 软件权限
        binding.meLine7.setOnClickListener {
            // requireContext throws if the fragment is detached, but a click can only arrive while
            // it is attached.
            val context: Context = requireContext()
            openAppPermissionSettings(context)
        }
        //升级
        binding.updateApp.setOnClickListener {
            // Only starts the request; the dialog or toast comes from the version collector in
            // initDatum.
            viewModel.getAppVersions()
        }
        // 在线客服
        binding.meLineOnlineKeFu.setOnClickListener {
            // Only starts the request; the web view is opened by the link collector once a
            // non-null link arrives.
            viewModel.loadOnlineSupportLink()

        }

        binding.btnGoLogin.setOnClickListener {
            startActivity(LoginActivity::class.java)
        }

        binding.con1Nologin.setOnClickListener {
            startActivity(LoginActivity::class.java)
        }

        binding.con1LoginNonecer.setOnClickListener {
            if (!MMKVUtils.isLogin()) {
                startActivity(LoginActivity::class.java)
                return@setOnClickListener
            }
            // vip_type 4 makes this card do nothing, as does a tap before the user info has
            // loaded. Logged-out users are sent to login first.
            ThisApp.userInfo ?: return@setOnClickListener
            if (ThisApp.userInfo!!.data.vip_type == 4) {
                return@setOnClickListener
            }

            startActivity(VipCenterActivity::class.java)
        }

        // Users with vip_type 4 are shown this card, and tapping it does nothing for them; any
        // other type goes to the VIP center.
        binding.con1LoginNever.setOnClickListener {
            if (ThisApp.userInfo!!.data.vip_type == 4) {
                return@setOnClickListener
            }
            startActivity(VipCenterActivity::class.java)
        }

        // Logged-out users are routed to login instead of the VIP center.
        binding.meEnterVipCenter.setOnClickListener {
            if (MMKVUtils.isLogin()) {
                startActivity(VipCenterActivity::class.java)
            } else {
                startActivity(LoginActivity::class.java)
            }
        }

        // 监听登录状态变化
        ChannelScope(this, Lifecycle.Event.ON_DESTROY).launch {
            for (channelEvent in broadcastChannel.openSubscription()) {
                val event = channelEvent.event
                if (event is LoginStatusChangedEvent) {
                    isLogin = event.loggedIn
                    Log.d(
                        TAG,
                        "initListeners: ${event.loggedIn}"
                    )
                    initAllLayout()
                }
            }
        }

        lifecycleScope.launch {
            // Each response is stored in ThisApp.userInfo before the redraw, because
            // initAllLayout, its helpers and the refund and card handlers all read the user from
            // there and not from the flow.
            viewModel.userInfo.collect { response ->
                ThisApp.userInfo = response
                Log.d(TAG, "userInfo: $response")
                initAllLayout()
            }
        }


    }

    /**
     * Redraws in a fixed order: card texts, then which card shows, then the phone label, then the
     * VIP-center entry. updatePhone runs after the logged-out branch has set the label, so when
     * logged in the phone number overwrites it.
     */
    private fun initAllLayout() {
        updateMeUi()

        if (MMKVUtils.isLogin()) {
            binding.btnGoLogin.visibility = View.GONE
            binding.con1Nologin.visibility = View.GONE
            // A logged-in redraw reads userInfo with !!, so it expects the user info to have been
            // loaded already. vip_type 4 shows the never card and makes the other card INVISIBLE,
            // which keeps its space in the layout, unlike GONE.
            if ((ThisApp.userInfo!!.data.vip_type == 4)) {
                binding.con1LoginNever.visibility = View.VISIBLE
                binding.con1LoginNonecer.visibility = View.INVISIBLE
            } else {
                binding.con1LoginNever.visibility = View.GONE
                binding.con1LoginNonecer.visibility = View.VISIBLE

            }
        } else {
            binding.con1Nologin.visibility = View.GONE
            binding.con1LoginNever.visibility = View.GONE
            binding.con1LoginNonecer.visibility = View.VISIBLE
            binding.textView6.text = "当前暂未登录"
            binding.btnGoLogin.visibility = View.VISIBLE
        }

        updatePhone()

        updateVersion()
    }

    /**
     * When logged in but userInfo is still null, all texts keep their previous values. Otherwise
     * is_vip picks between the expiry line with the renew label and the sign-up pitch with the
     * open label.
     */
    fun updateMeUi() {
        if (MMKVUtils.isLogin()) {
            if (ThisApp.userInfo != null) {
                binding.NeverPhone.text = ThisApp.userInfo!!.data.phone
                binding.noNeverPhone.text = ThisApp.userInfo!!.data.phone

                // Comparing with true also means a non-VIP result for anything but a true value.
                if (ThisApp.userInfo!!.data.is_vip == true) {
                    binding.tvNoNeverBottom.text =
                        "会员到期时间" + ThisApp.userInfo!!.data.vip_expire_at
                    binding.btnNoNever.text = "续费会员"
                } else {
                    binding.tvNoNeverBottom.text = "开通会员，全部功能无限用\n定位|轨迹|安全|守护|查找"
                    binding.btnNoNever.text = "开通会员"
                }
            }

        } else {
            binding.textView6.text = "当前暂未登录"
            binding.noNeverPhone.text = "当前暂未登录"
            binding.tvNoNeverBottom.text = "开通会员，全部功能无限用\n定位|轨迹|安全|守护|查找"
            binding.btnNoNever.text = "前往登录"
        }
    }

    /**
     * Opens the system app-details page for this package, where the user can change its
     * permissions. The URI takes the form package:<packageName>, which
     * Settings.ACTION_APPLICATION_DETAILS_SETTINGS expects.
     */
    fun openAppPermissionSettings(context: Context) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        context.startActivity(intent)
    }

    //登录状态显示号码
    private fun updatePhone() {
        // Does nothing when logged out, so the label keeps the not-logged-in text set earlier.
        if (MMKVUtils.isLogin()) {
            binding.textView6.visibility = View.VISIBLE
            binding.textView6.text = ThisApp.userInfo!!.data.phone
        }
    }


    /**
     * Sets the version label, then changes the VIP-center entry only once userInfo exists: a
     * logged-in VIP hides it, while a logged-in non-VIP or a logged-out user sees it. With no
     * userInfo, the entry's visibility is left as it was.
     */
    private fun updateVersion() {
        var vip = false
        var login = false
        binding.version.text= "vivo1.0.0.1"
        if (ThisApp.userInfo != null) {
            vip = ThisApp.userInfo!!.data.is_vip == true
            login = MMKVUtils.isLogin()
            if (login) {
                if (vip) {
                    binding.meEnterVipCenter.visibility =
                        View.GONE
                } else {
                    binding.meEnterVipCenter.visibility =
                        View.VISIBLE
                }
            } else {
                binding.meEnterVipCenter.visibility =
                    View.VISIBLE
            }

        }
    }

    companion object {
        /**
         * Tag used by every Log call in this fragment.
         */
        const val TAG = "MeFragment"

        /**
         * Attaches an empty Bundle so arguments is never null, even though no keys are read from
         * it.
         */
        fun newInstance(): Tab_4_Fragment {
            val args = Bundle()
            val fragment = Tab_4_Fragment()
            fragment.arguments = args
            return fragment
        }
    }
}
