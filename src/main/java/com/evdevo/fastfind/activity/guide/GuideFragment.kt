/*
 * Shows one guide page. newInstance puts the background and head image ids into the fragment
 * arguments, and initDatum reads them back to fill the two image views. Each button starts another
 * screen and then asks the guide screen, through the companion listener, to close. The skip button
 * appears only on the page whose head icon is the third one.
 */
package com.evdevo.fastfind.activity.guide

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.evdevo.fastfind.R
import com.evdevo.fastfind.databinding.FragmentGuideBinding
import com.evdevo.fastfind.fragment.base.BaseViewModelFragment
import com.evdevo.fastfind.login.LoginActivity
import com.evdevo.fastfind.main.MainActivity

class GuideFragment : BaseViewModelFragment<FragmentGuideBinding>() {
    private var guidePage: GuidePage? = null
    private var imagePage: ImagePage? = null

    override fun initListeners() {
        super.initListeners()
        binding.primary.setOnClickListener {
            startActivity(LoginActivity::class.java)
            // If no guide screen is registered, the next screen still opens and nothing is closed.
            GuideActivity.closeGuideListener?.closeGuideActivity()
        }
        binding.loadingBtnSkip.setOnClickListener {
            startActivity(Intent(requireContext(), MainActivity::class.java))
            GuideActivity.closeGuideListener?.closeGuideActivity()
        }

    }


    override fun initDatum() {
        super.initDatum()
        val arguments = requireArguments()
        val background = arguments.getInt("id")
        imagePage = ImagePage(arguments.getInt("head"))
        binding.imageView.setImageResource(background)
        binding.headImage.setImageResource(imagePage!!.image)
        // Matching on the icon rather than the position finds the last page; with the activity's
        // list order that is index 2.
        if (imagePage!!.image == R.mipmap.head_icon3) {
            binding.loadingBtnSkip.visibility = View.VISIBLE
        }
    }

    companion object {
        fun newInstance(
            data: Int,
            guidePage: GuidePage,
            headImage: ImagePage
        ): GuideFragment {
            val guideFragment = GuideFragment()
            val bundle = Bundle()
            bundle.putInt("id", data)
            // The head image goes in the arguments too, so a page rebuilt by the system keeps it.
            bundle.putInt("head", headImage.image)
            guideFragment.arguments = bundle
            // A plain field, not an argument, so only newInstance fills it.
            guideFragment.guidePage = guidePage

            return guideFragment
        }
    }
}
