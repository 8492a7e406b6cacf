/*
 * Shows a consent dialog that cannot be cancelled. Its body text links to two terms documents, and
 * its two buttons record the user's choice. onCreateView inflates the layout, onStart turns off
 * cancelling, and onResume rebuilds the linked text and sets the button listeners every time the
 * fragment resumes. Accepting stores the consent flags, closes the dialog and tells the splash
 * screen. Refusing stores the opposite flags, sends the user to the launcher and ends the process.
 * Each link opens TermWebViewActivity with a document address and a type extra.
 */
package com.evdevo.fastfind.dialog.termservice

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.evdevo.fastfind.R
import com.evdevo.fastfind.app.ThisApp
import com.evdevo.fastfind.splash.SplashActivity
import com.evdevo.fastfind.util.commom.MMKVUtils

class TermServiceDialogFragment : DialogFragment() {

    companion object {
        private const val TAG = "TermServiceDialogFragment"
        /**
         * Uses TAG as the fragment tag, so the dialog can be found in the fragment manager by that
         * name.
         */
        fun show(fragmentManager: FragmentManager) {
            val dialogFragment = TermServiceDialogFragment()
            dialogFragment.show(fragmentManager, TAG)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_dialog_term_service, container, false)
        // The dialog object already exists when onCreateView runs. Clearing its window background
        // leaves only the inflated layout's own background visible.
        val dialog = this.dialog!!
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return view
    }

    override fun onStart() {
        super.onStart()
        // With cancelling turned off, the back key and taps outside the dialog do nothing, so the
        // user must press one of the two buttons.
        dialog?.setCancelable(false)
    }

    override fun onResume() {
        super.onResume()
        // Running this on every resume makes a new SpannableString each time, so old spans do not
        // pile up on the text.
        initLink()
        initListener()
    }

    private fun initListener() {
        // Acceptance is saved before dismiss() is called, so the flags are already stored when the
        // splash screen is told to close.
        requireView().findViewById<TextView>(R.id.primary).setOnClickListener {
            ThisApp.getOAID()//获取OAID
            MMKVUtils.setAcceptTermsService(true)//隐私协议同意
            MMKVUtils.setFirstApp(false)//非首次安装
            ThisApp.loginTypefirst = true
            dismiss()
            // The safe call skips the notification when no close listener is registered on
            // SplashActivity.
            SplashActivity.closeListener?.closeSplashActivity()
            Log.d(TAG, "initListener: 点击了同意")
        }

        // Refusing stores the reverse of both flags that accepting stores.
        requireView().findViewById<TextView>(R.id.disagree).setOnClickListener {
            MMKVUtils.setAcceptTermsService(false)//隐私协议不同意
            MMKVUtils.setFirstApp(true)//首次安装
            dismiss()
            killApp()
        }
    }

    //杀死应用程序
    private fun killApp() {
        //杀死app
        val home = Intent(Intent.ACTION_MAIN)
        home.addCategory(Intent.CATEGORY_HOME)
        // An activity is started from outside an existing task here, so it needs
        // FLAG_ACTIVITY_NEW_TASK.
        home.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(home)
        // The launcher is shown first so the user ends up on the home screen, then the process is
        // ended right away.
        System.exit(0)
    }

    private fun initLink() {
        val privacyPolicy = "《隐私政策》"
        val userAgreement = "《用户协议》"

        // Each keyword appears twice in this text, once in the opening sentence and once in the
        // closing one. Both copies become links.
        val fullText =
            "尊敬的用户，在使用本软件前，请阅读并充分理解${userAgreement}和${privacyPolicy}各条款。包括但不限于以下几点:\n" +
                    "1、为了向您提供基本功能服务，我们会遵循正当、合法、必要的原则收集和使用必要信息。\n" +
                    "2、请您知悉，为保障软件定位分享功能的正常使用记录，我们将会在后台静默持续收集基站位置信息、网络设备硬件地址（MAC）、IP地址、软件版本号、网络接入方式及类型、定位信息，用来记录位置信息分享以及尽量保证位置信息的准确性，其收集频率为每10秒读取一次\n" +
                    "3、为保障您在使用我们服务过程中的账号和信息安全，需要您同意授予GUID、操作系统名称等设备信息权限，设备信息(如MAC/AndroidID/IDFA/OpenUDD/GUID/SIM卡IMSI/IP当前网络状态/WIFI/WIFIBSSID/WIFISSID/BSSID/SSID等)，以确保系统运行和您的账户安全、数据分析、Bug统计、设备MAC地址、软件安装列表等，您可以拒绝或取消授权。\n" +
                    "4、未经您授权同意，我们不会将您的信息共享给第三方或用于您未授权的其他用途。\n" +
                    "5、基于您的明示授权同意，我们才会收集您与好友的位置信息轨迹，并且高德软件第三方SDk会在您app后台运行时收集ip/位置信息/当前网络状态(wifi\\\\4G\\\\GPS),用来统计位置相关信息。\n" +
                    "6、根据相关隐私保护的规定，本产品功能需双方下载并授权同意后在线使用，不得在未经过对方同意和授权的情况下使用，仅限家庭/亲人/朋友/情侣等熟人间使用，禁止非法使用。\n" +
                    "7、请知悉，为更好统计共享位置信息，每10秒读取一次IMEI、位置信息。\n" +
                    "8、我们会采取业界先进的安全措施来保护您的信息安全，也会为您提供删除您个人信息及注销账号的渠道。请您知悉，您登录/注册成功后将开通一个手机账号，该手机账号即为您的用户账号，请您自行负责保管。本产品服务需要结合手机设备使用，您保证您为所使用手机设备和用户账号的合法拥有者，否则请您立即停止并将手机设备归还给设备所有人。请您审慎阅读以上协议，点击同意或继续注册或使用本产品服务，即表示您已充分阅读并同意协议的所有条款。\"" +
                    "\n您可以通过阅读完整版${privacyPolicy}和${userAgreement}了解详细信息。如您同意，请点击“同意”开始使用并接受我们的服务。"

        val spannable = SpannableString(fullText)

        // Each call takes a lambda, so the same span-building code can run a different click
        // handler for each keyword.
        setClickableSpan(spannable, privacyPolicy) {
            // 处理隐私政策点击事件
            onPrivacyPolicyClicked()
        }

        setClickableSpan(spannable, userAgreement) {
            // 处理用户协议点击事件
            onUserAgreementClicked()
        }

        val linkTextView = requireView().findViewById<TextView>(R.id.content)
        linkTextView.text = spannable
        linkTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    // 为文本中每一处关键字设置可点击样式
    private fun setClickableSpan(spannable: SpannableString, text: String, onClickAction: () -> Unit) {
        // indexOf with no start index searches from 0. If the keyword is missing, it returns -1
        // and no span is added.
        var startIndex = spannable.indexOf(text)
        while (startIndex != -1) {
            val endIndex = startIndex + text.length
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClickAction()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // The color is read again every time the span is drawn, using the fragment's
                    // resources, so the fragment must still be attached.
                    ds.color = resources.getColor(R.color.term) // 设置文本颜色
                    ds.isUnderlineText = false // 不显示下划线
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The next search starts at the end of the last match. For example, a 6-character
            // keyword found at 20 gives a span over 20 to 26 and a new search from 26, so matches
            // never overlap.
            startIndex = spannable.indexOf(text, endIndex, false)
        }
    }

    private fun onPrivacyPolicyClicked() {
        Log.d(TAG, "onPrivacyPolicyClicked: 隐私政策")
        val intent = Intent(requireContext(), TermWebViewActivity::class.java)
        // The extras carry the document address and a type of 1. The user agreement handler below
        // passes 2 instead.
        intent.putExtra("TERM_SERVICE_LINK", "http://terms.example:9035/public/protocol.html?fromProject=3001&type=1")
        intent.putExtra("type", "1")
        startActivity(intent)
    }

    private fun onUserAgreementClicked() {
        Log.d(TAG, "onUserAgreementClicked: 用户协议")
        val intent = Intent(requireContext(), TermWebViewActivity::class.java)
        intent.putExtra("TERM_SERVICE_LINK", "http://terms.example:9035/public/protocol.html?fromProject=3001&type=2")
        intent.putExtra("type", "2")
        startActivity(intent)
    }
}
