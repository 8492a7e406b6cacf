/*
 * Shows a screen of three sections, where tapping contentN shows or hides lineN and recycleN lists
 * the image resources in imageListN through PhoneImageAdapter. initViews sets the title and binds
 * the lists, and initListeners wires back navigation and the toggles.
 */
package com.evdevo.fastfind.activity.localstudy.oppo

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdevo.fastfind.R
import com.evdevo.fastfind.activity.BaseViewModelActivity
import com.evdevo.fastfind.activity.localstudy.adapter.PhoneImageAdapter
import com.evdevo.fastfind.databinding.ActivityOppo100Binding

class Oppo100Activity : BaseViewModelActivity<ActivityOppo100Binding>() {

    override fun initListeners() {
        super.initListeners()
        binding.toolBar.back.setOnClickListener {
            finish()
        }

        // Each toggle turns VISIBLE into GONE and turns GONE or INVISIBLE into VISIBLE. A second
        // tap therefore restores the first state.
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
    }

    /**
     * Each list gets its own new LinearLayoutManager because one layout manager cannot be attached
     * to two RecyclerViews. Index N pairs recycleN with imageListN.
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
    }


    /**
     * Shared, read-only resource ID lists, built once per process. The list order is the order
     * passed to the adapter.
     */
    companion object {
        val imageList1 = listOf(
            R.mipmap.oppp_10_1_1,
            R.mipmap.oppp_10_1_2,
            R.mipmap.oppp_10_1_3,
            R.mipmap.oppp_10_1_4,
            R.mipmap.oppp_10_1_5,
            R.mipmap.oppp_10_1_6
        )

        /**
         * Holds the same two resource IDs as Oppo80Activity.imageList3, so both screens show the
         * same images in this section. The two lists are separate objects, so editing one leaves
         * the other unchanged.
         */
        val imageList2 = listOf(
            R.mipmap.oppp_8_3_1, R.mipmap.oppp_8_3_2
        )

        val imageList3 = listOf(
            R.mipmap.oppp_10_3_1,
            R.mipmap.oppp_10_3_2,
            R.mipmap.oppp_10_3_3,
            R.mipmap.oppp_10_3_4,
            R.mipmap.oppp_10_3_5,
            R.mipmap.oppp_10_3_6,
            R.mipmap.oppp_10_3_7,
        )
    }


}
