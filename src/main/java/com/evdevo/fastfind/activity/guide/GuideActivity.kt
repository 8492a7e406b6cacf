/*
 * Shows the three-page introductory pager. initDatum attaches a GuideAdapter to the layout's
 * pager, then gives it three background images, three text pages and three head icons in matching
 * order. The activity stores itself in the companion so its fragments can close it after they
 * navigate away. onDestroy clears that reference only if it still points to this instance.
 */
package com.evdevo.fastfind.activity.guide

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.evdevo.fastfind.R
import com.evdevo.fastfind.activity.BaseViewModelActivity
import com.evdevo.fastfind.databinding.ActivityGuideBinding

class GuideActivity : BaseViewModelActivity<ActivityGuideBinding>(), CloseGuideListener {
    companion object {
        var closeGuideListener: CloseGuideListener? = null
    }

    private lateinit var adapter: GuideAdapter
    override fun initDatum() {
        super.initDatum()
        QMUIStatusBarHelper.translucent(this)
        // A newer guide screen overwrites this, which is why onDestroy checks identity before
        // clearing.
        closeGuideListener = this
        adapter = GuideAdapter(this, supportFragmentManager)
        binding.list.adapter = adapter
        val datum = mutableListOf<Int>()
        datum.add(R.mipmap.loading1_background)
        datum.add(R.mipmap.loading2_background)
        datum.add(R.mipmap.loading3_background)

        // These lists are read by the same position as the backgrounds, so all three must keep the
        // same length and order.
        val textDatum = listOf(
            GuidePage(text1 = "守护亲友位置", text2 = "时刻守护", text3 = "ta位置"),
            GuidePage(text1 = "守护出行轨迹", text2 = "路线轨迹", text3 = "ta出行"),
            GuidePage(text1 = "关心守护ta", text2 = "接触尴尬", text3 = "ta守护")

        )
        val headImages = listOf(
            ImagePage(R.mipmap.head_icon1),
            ImagePage(R.mipmap.head_icon2),
            ImagePage(R.mipmap.head_icon3)
        )
        adapter.setDatum(datum)
        adapter.setTextDatum(textDatum, headImages)
    }

    override fun closeGuideActivity() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A finished screen no longer stays reachable from the companion.
        if (closeGuideListener === this) closeGuideListener = null
    }
}
