package com.evdevo.fastfind.activity

import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.evdevo.fastfind.R
import com.google.android.material.appbar.MaterialToolbar

/**
 * For layouts with a MaterialToolbar (R.id.toolbar): it becomes the action bar, its centre text
 * shows the screen's label, and its navigation button acts as back.
 */
open class BaseTitleActivity<VB : ViewBinding> : BaseViewModelActivity<VB>() {
    override fun initViews() {
        super.initViews()
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(R.mipmap.vip_back)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.toolbar_text_center).text = title
    }
}
