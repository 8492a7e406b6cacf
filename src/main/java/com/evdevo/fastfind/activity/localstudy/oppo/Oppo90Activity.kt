/*
 * Builds a screen of three collapsible sections. Each section has a tappable header (content1–3),
 * a body (line1–3) and a vertical list of images taken from the matching companion list. initViews
 * gives each RecyclerView a PhoneImageAdapter over its list. initListeners makes the toolbar back
 * arrow finish the activity and makes each header show or hide only its own body. The lists sit in
 * the companion object, so every instance shares the same read-only resource IDs.
 */
package com.evdevo.fastfind.activity.localstudy.oppo

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdevo.fastfind.R
import com.evdevo.fastfind.activity.BaseViewModelActivity
import com.evdevo.fastfind.activity.localstudy.adapter.PhoneImageAdapter
import com.evdevo.fastfind.databinding.ActivityOppo90Binding

/**
 * OPPO 手机机型查找方式
 */
class Oppo90Activity : BaseViewModelActivity<ActivityOppo90Binding>() {

    override fun initListeners() {
        super.initListeners()

        binding.toolBar.back.setOnClickListener {
            finish()
        }

        // isVisible is true only for VISIBLE, so a body that starts INVISIBLE becomes VISIBLE on
        // the first tap. Hiding uses GONE, which also removes the body's layout space.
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
    }

    override fun initViews() {
        super.initViews()
        binding.toolBar.title.text = "手机机型"
        // Views and lists pair by index: recycle1 with imageList1, recycle2 with imageList2 and
        // recycle3 with imageList3. LinearLayoutManager(this) stacks the items vertically.
        binding.recycle1.adapter = PhoneImageAdapter(this, imageList1)
        binding.recycle1.layoutManager = LinearLayoutManager(this)

        binding.recycle2.adapter = PhoneImageAdapter(this, imageList2)
        binding.recycle2.layoutManager = LinearLayoutManager(this)

        binding.recycle3.adapter = PhoneImageAdapter(this, imageList3)
        binding.recycle3.layoutManager = LinearLayoutManager(this)
    }

    companion object{
        /**
         * Six mipmap IDs, handed to the adapter in this order.
         */
        val imageList1 = listOf(R.mipmap.oppp_9_1_1,
            R.mipmap.oppp_9_1_2,
            R.mipmap.oppp_9_1_3,
            R.mipmap.oppp_9_1_4,
            R.mipmap.oppp_9_1_5,
            R.mipmap.oppp_9_1_6)

        /**
         * These two oppp_8_3 IDs are also listed in the vivo screens, so changing those drawables
         * changes all four screens.
         */
        val imageList2 = listOf(
            R.mipmap.oppp_8_3_1,
            R.mipmap.oppp_8_3_2
        )

        val imageList3 = listOf(
            R.mipmap.oppp_9_3_1,
            R.mipmap.oppp_9_3_2,
            R.mipmap.oppp_9_3_3,
            R.mipmap.oppp_9_3_4,
            R.mipmap.oppp_9_3_5
        )
    }
}
