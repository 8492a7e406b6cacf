/*
 * Fills the shared toolbar with this screen's title and a back button that finishes the activity,
 * then makes the copy button put the e-mail text view's content on the system clipboard under the
 * label "email" and confirm with a toast.
 */
package com.evdevo.fastfind.activity.contactus

import android.content.ClipData
import android.content.ClipboardManager
import com.evdevo.fastfind.activity.BaseViewModelActivity
import com.evdevo.fastfind.databinding.ActivityContactUsBinding
import com.evdevo.fastfind.util.commom.ToastUtil

/**
 * Shows the support e-mail address, which the copy button puts on the clipboard.
 */
class ContactUsActivity : BaseViewModelActivity<ActivityContactUsBinding>() {
    override fun initViews() {
        super.initViews()
        binding.toolBar.title.text = "联系我们"
        binding.toolBar.back.setOnClickListener { finish() }
    }

    override fun initListeners() {
        super.initListeners()
        binding.btnCopy.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Copies what the view shows at the moment of the click.
            clipboard.setPrimaryClip(ClipData.newPlainText("email", binding.textViewEmail.text))
            ToastUtil.show(this, "已复制到剪贴板")
        }
    }
}
