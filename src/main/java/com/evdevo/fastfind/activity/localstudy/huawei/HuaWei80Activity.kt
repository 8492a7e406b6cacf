/*
 * Shows a tutorial page with three sections; tapping contentN shows or hides lineN. initViews sets
 * the title and loads eleven fixed mipmap images, in groups of six, two and three. initListeners
 * wires the back arrow and the three toggles. Visibility lives only in the views.
 */
package com.evdevo.fastfind.activity.localstudy.huawei

import android.view.View
import com.evdevo.fastfind.R
import com.evdevo.fastfind.activity.BaseViewModelActivity
import com.evdevo.fastfind.databinding.ActivityHuaWei80Binding

class HuaWei80Activity : BaseViewModelActivity<ActivityHuaWei80Binding>() {
    override fun initListeners() {
        super.initListeners()

        binding.toolBar.back.setOnClickListener {
            finish()
        }

        // Only VISIBLE is tested, so a lineN that starts GONE or INVISIBLE becomes VISIBLE on the
        // first tap. The next tap hides it with GONE, freeing its space.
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
    }

    override fun initViews() {
        super.initViews()

        binding.toolBar.title.setText("手机机型")

        // Image names follow huawei_group_index, so image21 takes huawei_2_1 and image33 takes
        // huawei_3_3. HuaWei90Activity reuses the huawei_2 pair in its imageList2.
        binding.image1.setImageResource(R.mipmap.huawei_1_1)
        binding.image2.setImageResource(R.mipmap.huawei_1_2)
        binding.image3.setImageResource(R.mipmap.huawei_1_3)
        binding.image4.setImageResource(R.mipmap.huawei_1_4)
        binding.image5.setImageResource(R.mipmap.huawei_1_5)
        binding.image6.setImageResource(R.mipmap.huawei_1_6)

        binding.image21.setImageResource(R.mipmap.huawei_2_1)
        binding.image22.setImageResource(R.mipmap.huawei_2_2)

        binding.image31.setImageResource(R.mipmap.huawei_3_1)
        binding.image32.setImageResource(R.mipmap.huawei_3_2)
        binding.image33.setImageResource(R.mipmap.huawei_3_3)
    }
}
