/*
 * Sets the toolbar title and wires three buttons, btn1 to btn3. All three hand the same
 * PhoneTypeActivity class to startActivity, so every button leads to the same phone-model screen
 * and no extra data is passed.
 */
package com.evdevo.fastfind.activity.localstudy

import com.evdevo.fastfind.activity.BaseViewModelActivity
import com.evdevo.fastfind.databinding.ActivityLocalStudyBinding

class LocalStudyActivity : BaseViewModelActivity<ActivityLocalStudyBinding>() {
    override fun initListeners() {
        super.initListeners()

        binding.toolBar.title.setText("定位教程")

        // The three listeners are identical, so giving one button its own screen means changing
        // only the class in that button's listener.
        binding.btn1.setOnClickListener {
            startActivity(PhoneTypeActivity::class.java)
        }

        binding.btn2.setOnClickListener {
            startActivity(PhoneTypeActivity::class.java)
        }

        binding.btn3.setOnClickListener {
            startActivity(PhoneTypeActivity::class.java)
        }
    }
}
