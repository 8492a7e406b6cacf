/*
 * Sets the toolbar title and back button, turns on JavaScript, keeps page navigation inside the
 * view with a default WebViewClient, and loads the address from the onlineSupportLink extra.
 */
package com.evdevo.fastfind.activity.contactus

import android.webkit.WebViewClient
import com.evdevo.fastfind.activity.BaseViewModelActivity
import com.evdevo.fastfind.databinding.ActivityContectUsWebViewBinding

/**
 * The online support page, from the "onlineSupportLink" extra.
 */
class ContactUsWebViewActivity : BaseViewModelActivity<ActivityContectUsWebViewBinding>() {
    override fun initViews() {
        super.initViews()
        binding.toolBar.title.text = "在线客服"
        binding.toolBar.back.setOnClickListener { finish() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
        // extraString uses !!, so starting this screen without the extra throws.
        binding.webView.loadUrl(extraString("onlineSupportLink"))
    }
}
