/*
 * Builds a screen of four collapsible sections. Each header view (content1–4) hides or shows its
 * own body (line1–4), and each body holds a vertical image list. initViews binds recycle1–4 to
 * PhoneImageAdapter instances over imageList1–4 in matching order. initListeners adds a back arrow
 * that finishes the activity and one toggle per header. Adding a fifth section needs a content5,
 * line5 and recycle5 in the layout, plus a listener, an adapter setup and a list here, because
 * nothing is looped over.
 */
package com.evdevo.fastfind.activity.localstudy.vivo

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdevo.fastfind.R
import com.evdevo.fastfind.activity.BaseViewModelActivity
import com.evdevo.fastfind.activity.localstudy.adapter.PhoneImageAdapter
import com.evdevo.fastfind.databinding.ActivityVivo100Binding

class Vivo100Activity : BaseViewModelActivity<ActivityVivo100Binding>() {

    override fun initListeners() {
        super.initListeners()

        binding.toolBar.back.setOnClickListener {
            finish()
        }

        // Each tap flips between GONE and VISIBLE. A body left INVISIBLE counts as not visible, so
        // the first tap shows it.
        binding.content1.setOnClickListener {
            if (binding.line1.isVisible){
                binding.line1.visibility = View.GONE
            }else{
                binding.line1.visibility = View.VISIBLE
            }
        }

        binding.content2.setOnClickListener {
            if (binding.line2.isVisible){
                binding.line2.visibility = View.GONE
            }else{
                binding.line2.visibility = View.VISIBLE
            }
        }

        binding.content3.setOnClickListener {
            if (binding.line3.isVisible){
                binding.line3.visibility = View.GONE
            }else{
                binding.line3.visibility = View.VISIBLE
            }
        }

        // This fourth toggle is what sets this screen apart from the three-section ones. It needs
        // content4 and line4 to exist in ActivityVivo100Binding.
        binding.content4.setOnClickListener {
            if (binding.line4.isVisible){
                binding.line4.visibility = View.GONE
            }else{
                binding.line4.visibility = View.VISIBLE
            }
        }
    }

    override fun initViews() {
        super.initViews()
        binding.toolBar.title.text = "手机机型"
        // Each adapter gets this activity as its context and one companion list. The vertical
        // LinearLayoutManager lays out the rows.
        binding.recycle1.adapter = PhoneImageAdapter(this, imageList1)
        binding.recycle1.layoutManager = LinearLayoutManager(this)

        binding.recycle2.adapter = PhoneImageAdapter(this, imageList2)
        binding.recycle2.layoutManager = LinearLayoutManager(this)

        binding.recycle3.adapter = PhoneImageAdapter(this, imageList3)
        binding.recycle3.layoutManager = LinearLayoutManager(this)

        binding.recycle4.adapter = PhoneImageAdapter(this, imageList4)
        binding.recycle4.layoutManager = LinearLayoutManager(this)
    }

    companion object{
        val imageList1 = listOf(R.mipmap.vivo_10_1_1,
            R.mipmap.vivo_10_1_2,
            R.mipmap.vivo_10_1_3)

        /**
         * These are the same two oppp_8_3 resources that Oppo90Activity, Vivo110Activity and
         * Vivo90Activity show in their second section.
         */
        val imageList2 = listOf(
            R.mipmap.oppp_8_3_1,
            R.mipmap.oppp_8_3_2
        )

        val imageList3 = listOf(
            R.mipmap.vivo_10_3_1,
            R.mipmap.vivo_10_3_2,
            R.mipmap.vivo_10_3_3,
            R.mipmap.vivo_10_3_4,
            R.mipmap.vivo_10_3_5
        )

        /**
         * Four IDs for the fourth section, bound to recycle4.
         */
        val imageList4 = listOf(
            R.mipmap.vivo_10_4_1,
            R.mipmap.vivo_10_4_2,
            R.mipmap.vivo_10_4_3,
            R.mipmap.vivo_10_4_4
        )
    }
}
