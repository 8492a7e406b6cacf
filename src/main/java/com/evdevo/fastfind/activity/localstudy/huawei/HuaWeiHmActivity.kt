/*
 * Shows a screen of five sections, where each tappable contentN view toggles the visibility of
 * lineN and each recycleN lists the image resources in the matching imageListN through
 * PhoneImageAdapter. initViews sets the toolbar title and binds all five lists. initListeners
 * makes the back button close the screen and installs the five toggles. The image lists live in
 * the companion object, so every instance of this screen shows the same read-only content.
 */
package com.evdevo.fastfind.activity.localstudy.huawei

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdevo.fastfind.R
import com.evdevo.fastfind.activity.BaseViewModelActivity
import com.evdevo.fastfind.activity.localstudy.adapter.PhoneImageAdapter
import com.evdevo.fastfind.databinding.ActivityHuaWeiHmBinding

class HuaWeiHmActivity : BaseViewModelActivity<ActivityHuaWeiHmBinding>() {

    /**
     * Calls super first so that any listener setup done by the base activity still runs before
     * these handlers are added.
     */
    override fun initListeners() {
        super.initListeners()
        // finish() closes this activity, so the user goes back to whatever screen is below it in
        // the back stack.
        binding.toolBar.back.setOnClickListener {
            finish()
        }

        // Each toggle turns VISIBLE into GONE and turns any other state, GONE or INVISIBLE, into
        // VISIBLE. Starting from visible, one tap hides lineN and a second tap shows it again.
        // Each handler touches only its own lineN.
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
        binding.content5.setOnClickListener {
            if(binding.line5.visibility == View.VISIBLE){
                binding.line5.visibility = View.GONE
            }else{
                binding.line5.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Index N pairs recycleN with imageListN. Each RecyclerView gets its own new
     * LinearLayoutManager because a layout manager can be attached to only one RecyclerView, and
     * setting an attached one on a second list throws.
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
        binding.recycle5.adapter = PhoneImageAdapter(this, imageList5)
        binding.recycle5.layoutManager = LinearLayoutManager(this)
    }


    /**
     * These lists are built once per process and shared across instances. The order of the IDs is
     * the order handed to the adapter.
     */
    companion object {
        val imageList1 = listOf(
            R.mipmap.huawei_hm_1_1,
            R.mipmap.huawei_hm_1_2,
            R.mipmap.huawei_hm_1_3,
            R.mipmap.huawei_hm_1_4
        )

        /**
         * Unlike the other lists, which use the huawei_hm_ prefix, this one holds two IDs with the
         * huawei_ prefix.
         */
        val imageList2 = listOf(
            R.mipmap.huawei_2_1, R.mipmap.huawei_2_2
        )

        val imageList3 = listOf(
            R.mipmap.huawei_hm_3_1,
            R.mipmap.huawei_hm_3_2,
            R.mipmap.huawei_hm_3_3,
            R.mipmap.huawei_hm_3_4
        )

        val imageList4 = listOf(
            R.mipmap.huawei_hm_4_1,
            R.mipmap.huawei_hm_4_2,
            R.mipmap.huawei_hm_4_3,
        )

        val imageList5 = listOf(
            R.mipmap.huawei_hm_5_1,
            R.mipmap.huawei_hm_5_2,
            R.mipmap.huawei_hm_5_3,
            R.mipmap.huawei_hm_5_4,
            R.mipmap.huawei_hm_5_5,
            R.mipmap.huawei_hm_5_6,
        )
    }


}
