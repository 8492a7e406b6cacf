/*
 * Shows a screen of four sections, where each contentN tap shows or hides lineN and each recycleN
 * lists the image resources in imageListN through PhoneImageAdapter. initViews sets the toolbar
 * title and binds the lists. initListeners makes the back button finish the activity and installs
 * the toggles. The lists sit in the companion object and are shared by all instances.
 */
package com.evdevo.fastfind.activity.localstudy.oppo

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdevo.fastfind.R
import com.evdevo.fastfind.activity.BaseViewModelActivity
import com.evdevo.fastfind.activity.localstudy.adapter.PhoneImageAdapter
import com.evdevo.fastfind.databinding.ActivityOppo80Binding

class Oppo80Activity : BaseViewModelActivity<ActivityOppo80Binding>() {

    /**
     * Calls super first so that the base activity's listener setup is kept.
     */
    override fun initListeners() {
        super.initListeners()
        binding.toolBar.back.setOnClickListener {
            finish()
        }

        // Each toggle turns VISIBLE into GONE and turns any other state, including INVISIBLE, into
        // VISIBLE. The four toggles are independent of each other.
        binding.content1.setOnClickListener {
            if(binding.line1.visibility == View.VISIBLE){
                binding.line1.visibility = View.GONE
            }else{
                binding.line1.visibility = View.VISIBLE
            }
        }
        binding.content2.setOnClickListener {
            if(binding.line2.visibility == View.VISIBLE){
                binding.line2.visibility = View.GONE
            }else{
                binding.line2.visibility = View.VISIBLE
            }
        }
        binding.content3.setOnClickListener {
            if(binding.line3.visibility == View.VISIBLE){
                binding.line3.visibility = View.GONE
            }else{
                binding.line3.visibility = View.VISIBLE
            }
        }
        binding.content4.setOnClickListener {
            if(binding.line4.visibility == View.VISIBLE){
                binding.line4.visibility = View.GONE
            }else{
                binding.line4.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A fresh LinearLayoutManager is created per list because one attached to a RecyclerView
     * cannot be set on another. Adding a section means adding matching contentN, lineN and
     * recycleN views plus a new imageListN.
     */
    override fun initViews() {
        super.initViews()
        binding.toolBar.title.text = "手机机型"
        binding.recycle1.adapter = PhoneImageAdapter(this, imageList1)
        binding.recycle1.layoutManager = LinearLayoutManager(this)
        binding.recycle2.adapter = PhoneImageAdapter(this, imageList2)
        binding.recycle2.layoutManager = LinearLayoutManager(this)
        binding.recycle3.adapter = PhoneImageAdapter(this, imageList3)
        binding.recycle3.layoutManager = LinearLayoutManager(this)
        binding.recycle4.adapter = PhoneImageAdapter(this, imageList4)
        binding.recycle4.layoutManager = LinearLayoutManager(this)
    }


    /**
     * Read-only resource ID lists, created once and reused by every instance. The order of the IDs
     * is the order given to the adapter.
     */
    companion object {
        val imageList1 = listOf(
            R.mipmap.oppp_8_1_1,
            R.mipmap.oppp_8_1_2,
            R.mipmap.oppp_8_1_3,
            R.mipmap.oppp_8_1_4
        )

        val imageList2 = listOf(
            R.mipmap.oppp_8_2_1,
            R.mipmap.oppp_8_2_2,
            R.mipmap.oppp_8_2_3,
            R.mipmap.oppp_8_2_4,
            R.mipmap.oppp_8_2_5
        )

        /**
         * Holds the same two IDs as Oppo100Activity.imageList2, so both screens show the same
         * images in this section.
         */
        val imageList3 = listOf(
            R.mipmap.oppp_8_3_1, R.mipmap.oppp_8_3_2
        )

        val imageList4 = listOf(
            R.mipmap.oppp_8_4_1,
            R.mipmap.oppp_8_4_2,
            R.mipmap.oppp_8_4_3,
            R.mipmap.oppp_8_4_4,
            R.mipmap.oppp_8_4_5,
        )
    }


}
