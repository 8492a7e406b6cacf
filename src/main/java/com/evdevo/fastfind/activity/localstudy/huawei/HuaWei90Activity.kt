/*
 * Shows a four-section tutorial page; tapping contentN shows or hides lineN. The first three
 * sections list images in RecyclerViews, each fed by PhoneImageAdapter from a fixed id list in the
 * companion object. The fourth section sets five images directly, as HuaWei80Activity does.
 */
package com.evdevo.fastfind.activity.localstudy.huawei

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evdevo.fastfind.R
import com.evdevo.fastfind.activity.BaseViewModelActivity
import com.evdevo.fastfind.activity.localstudy.adapter.PhoneImageAdapter
import com.evdevo.fastfind.databinding.ActivityHuaWei90Binding

class HuaWei90Activity : BaseViewModelActivity<ActivityHuaWei90Binding>() {

    /**
     * The companion lists are built once and shared by every instance of this screen; the adapters
     * only read them.
     */
    companion object {
        val imageList1 = listOf(
            R.mipmap.huawei_9_1_1,
            R.mipmap.huawei_9_1_2,
            R.mipmap.huawei_9_1_3,
            R.mipmap.huawei_9_1_4,
            R.mipmap.huawei_9_1_5,
            R.mipmap.huawei_9_1_6,
            R.mipmap.huawei_9_1_7,
            R.mipmap.huawei_9_1_8,
            R.mipmap.huawei_9_1_9,
        )
        /**
         * This list holds the same two huawei_2 images that HuaWei80Activity sets on image21 and
         * image22, so both screens show the same pictures here.
         */
        val imageList2 = listOf(
            R.mipmap.huawei_2_1,
            R.mipmap.huawei_2_2,
        )
        val imageList3 = listOf(
            R.mipmap.huawei_9_3_1,
            R.mipmap.huawei_9_3_2,
            R.mipmap.huawei_9_3_3,
        )
    }

    override fun initListeners() {
        super.initListeners()

        binding.toolBar.back.setOnClickListener {
            finish()
        }

        binding.content1.setOnClickListener {
            if (binding.line1.visibility == View.VISIBLE) {
                binding.line1.visibility = View.GONE
            } else {
                binding.line1.visibility = View.VISIBLE
            }
        }
        binding.content2.setOnClickListener {
            if (binding.line2.visibility == View.VISIBLE) {
                binding.line2.visibility = View.GONE
            } else {
                binding.line2.visibility = View.VISIBLE
            }
        }
        binding.content3.setOnClickListener {
            if (binding.line3.visibility == View.VISIBLE) {
                binding.line3.visibility = View.GONE
            } else {
                binding.line3.visibility = View.VISIBLE
            }
        }
        // A fourth toggle covers content4 and line4, one more than HuaWei80Activity has.
        binding.content4.setOnClickListener {
            if (binding.line4.visibility == View.VISIBLE) {
                binding.line4.visibility = View.GONE
            } else {
                binding.line4.visibility = View.VISIBLE
            }
        }
    }

    override fun initViews() {
        super.initViews()

        binding.toolBar.title.setText("手机机型")

        // Each RecyclerView needs a layout manager, or it lays out no rows.
        // LinearLayoutManager(this) stacks rows vertically. For example, recycle1 shows nine rows
        // from imageList1, and recycle2 shows two.
        binding.recycle1.adapter = PhoneImageAdapter(this, imageList1)
        binding.recycle1.layoutManager = LinearLayoutManager(this)
        binding.recycle2.adapter = PhoneImageAdapter(this, imageList2)
        binding.recycle2.layoutManager = LinearLayoutManager(this)
        binding.recycle3.adapter = PhoneImageAdapter(this, imageList3)
        binding.recycle3.layoutManager = LinearLayoutManager(this)

        // The last section skips the adapter and sets huawei_9_4_1 to huawei_9_4_5 on five fixed
        // image views.
        binding.image41.setImageResource(R.mipmap.huawei_9_4_1)
        binding.image42.setImageResource(R.mipmap.huawei_9_4_2)
        binding.image43.setImageResource(R.mipmap.huawei_9_4_3)
        binding.image44.setImageResource(R.mipmap.huawei_9_4_4)
        binding.image45.setImageResource(R.mipmap.huawei_9_4_5)
    }
}
