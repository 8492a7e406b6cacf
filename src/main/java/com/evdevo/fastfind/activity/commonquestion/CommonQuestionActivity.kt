/*
 * Shows a frequently-asked-questions screen of six entries, where clicking a header row shows or
 * hides the content view with the same number. The toolbar back button closes the activity. The
 * six toggles share no state, so any number of answers can be open at once.
 */
package com.evdevo.fastfind.activity.commonquestion

import android.view.View
import androidx.core.view.isVisible
import com.evdevo.fastfind.activity.BaseViewModelActivity
import com.evdevo.fastfind.databinding.ActivityCommonQuestionBinding

class CommonQuestionActivity : BaseViewModelActivity<ActivityCommonQuestionBinding>() {
    override fun initViews() {
        super.initViews()
        binding.toolBar.title.text = "常见问题"
        binding.toolBar.back.setOnClickListener {
            finish()
        }
    }

    override fun initListeners() {
        super.initListeners()
        // Collapsing uses GONE rather than INVISIBLE, so a closed answer takes no space and the
        // rows below it move up.
        binding.linearLayout1.setOnClickListener {
            // isVisible is true only when this view's own visibility is VISIBLE, so each click
            // flips the state from the layout's initial value or the last click.
            if (binding.content1.isVisible) {
                binding.content1.visibility = View.GONE
            } else {
                binding.content1.visibility = View.VISIBLE
            }
        }
        binding.linearLayout2.setOnClickListener {
            if (binding.content2.isVisible) {
                binding.content2.visibility = View.GONE
            } else {
                binding.content2.visibility = View.VISIBLE
            }
        }
        binding.linearLayout3.setOnClickListener {
            if (binding.content3.isVisible) {
                binding.content3.visibility = View.GONE
            } else {
                binding.content3.visibility = View.VISIBLE
            }
        }
        binding.linearLayout4.setOnClickListener {
            if (binding.content4.isVisible) {
                binding.content4.visibility = View.GONE
            } else {
                binding.content4.visibility = View.VISIBLE
            }
        }
        binding.linearLayout5.setOnClickListener {
            if (binding.content5.isVisible) {
                binding.content5.visibility = View.GONE
            } else {
                binding.content5.visibility = View.VISIBLE
            }
        }
        // Each header is paired with its content by matching number, so a new entry needs its own
        // header and content ids plus another listener like these.
        binding.linearLayout6.setOnClickListener {
            if (binding.content6.isVisible) {
                binding.content6.visibility = View.GONE
            } else {
                binding.content6.visibility = View.VISIBLE
            }
        }
    }

}
