package com.evdevo.fastfind.dialog.termservice

import android.webkit.WebViewClient
import com.evdevo.fastfind.activity.BaseViewModelActivity
import com.evdevo.fastfind.databinding.ActivityTermWebViewBinding

/**
 * Shows an agreement page: "TERM_SERVICE_LINK" is its address and "type" which one it is (1
 * privacy policy, 2 user agreement, 3 member agreement).
 */
class TermWebViewActivity : BaseViewModelActivity<ActivityTermWebViewBinding>() {
    override fun initViews() {
        super.initViews()
        binding.toolBar.title.text = when (extraString("type")) {
            "1" -> "隐私政策"
            "2" -> "用户协议"
            else -> "会员协议"
        }
        binding.toolBar.back.setOnClickListener { finish() }
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(extraString("TERM_SERVICE_LINK"))
    }
}
