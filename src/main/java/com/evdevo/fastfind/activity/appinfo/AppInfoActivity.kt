/*
 * Shows the software-information screen: it sets the toolbar title and makes the toolbar back
 * button close the activity.
 */
package com.evdevo.fastfind.activity.appinfo

import com.evdevo.fastfind.activity.BaseViewModelActivity
import com.evdevo.fastfind.databinding.ActivityAppInfoBinding

class AppInfoActivity : BaseViewModelActivity<ActivityAppInfoBinding>() {
    override fun initViews() {
        super.initViews()
        binding.toolBar.title.text = "软件信息"
        binding.toolBar.back.setOnClickListener {
            finish()
        }
    }
}
