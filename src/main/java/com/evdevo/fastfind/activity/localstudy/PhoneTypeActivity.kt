/*
 * Shows a phone-model list split into three sections that expand and collapse; the buttons inside
 * open a tutorial screen for one brand and version. initViews sets the toolbar title.
 * initListeners wires the back arrow, the section toggles and the per-model buttons. The only
 * state is whether each section's content is shown, and that is held in the views' own visibility,
 * not in fields.
 */
package com.evdevo.fastfind.activity.localstudy

import android.view.View
import com.evdevo.fastfind.activity.BaseViewModelActivity
import com.evdevo.fastfind.activity.localstudy.huawei.HuaWei80Activity
import com.evdevo.fastfind.activity.localstudy.huawei.HuaWei90Activity
import com.evdevo.fastfind.activity.localstudy.huawei.HuaWeiHmActivity
import com.evdevo.fastfind.activity.localstudy.oppo.Oppo100Activity
import com.evdevo.fastfind.activity.localstudy.oppo.Oppo80Activity
import com.evdevo.fastfind.activity.localstudy.oppo.Oppo90Activity
import com.evdevo.fastfind.activity.localstudy.vivo.Vivo100Activity
import com.evdevo.fastfind.activity.localstudy.vivo.Vivo110Activity
import com.evdevo.fastfind.activity.localstudy.vivo.Vivo90Activity
import com.evdevo.fastfind.databinding.ActivityPhoneTypeBinding

class PhoneTypeActivity : BaseViewModelActivity<ActivityPhoneTypeBinding>() {
    override fun initViews() {
        super.initViews()

        binding.toolBar.title.setText("手机机型")
    }

    override fun initListeners() {
        super.initListeners()

        // The back arrow only finishes this screen, which returns the user to whichever screen
        // started it.
        binding.toolBar.back.setOnClickListener {
            finish()
        }

        // The toggles and the model buttons touch different views, so these two calls could run in
        // either order.
        clickGoneVisibility()
        clickBtnEnterActivity();
    }

    /**
     * Each button starts a fixed activity class, and ids match classes by name (oppo100 opens
     * Oppo100Activity). Adding a model therefore needs a new view id, a new activity and one more
     * listener here.
     */
    private fun clickBtnEnterActivity() {
        binding.huawei80.setOnClickListener {
            startActivity(HuaWei80Activity::class.java)
        }

        binding.huawei90.setOnClickListener {
            startActivity(HuaWei90Activity::class.java)
        }

        binding.huaweiHm.setOnClickListener {
            startActivity(HuaWeiHmActivity::class.java)
        }

        // ----------------------- oppo

        binding.oppo80.setOnClickListener {
            startActivity(Oppo80Activity::class.java)
        }
        binding.oppo90.setOnClickListener {
            startActivity(Oppo90Activity::class.java)
        }
        binding.oppo100.setOnClickListener {
            startActivity(Oppo100Activity::class.java)
        }

        // ----------------------------vivo

        binding.vivo90.setOnClickListener {
            startActivity(Vivo90Activity::class.java)
        }
        binding.vivo100.setOnClickListener {
            startActivity(Vivo100Activity::class.java)
        }
        binding.vivo110.setOnClickListener {
            startActivity(Vivo110Activity::class.java)
        }
    }

    /**
     * Each header row flips its content block between VISIBLE and GONE. GONE also removes the
     * block's layout space, so rows below move up.
     */
    private fun clickGoneVisibility() {
        binding.linearLayout1.setOnClickListener {
            // Only VISIBLE is tested, so a block that starts INVISIBLE or GONE becomes VISIBLE on
            // the first tap.
            if (binding.content1.visibility == View.VISIBLE) {
                binding.content1.visibility = View.GONE
            } else {
                binding.content1.visibility = View.VISIBLE
            }
        }

        binding.linearLayout2.setOnClickListener {
            if (binding.content2.visibility == View.VISIBLE) {
                binding.content2.visibility = View.GONE
            } else {
                binding.content2.visibility = View.VISIBLE
            }
        }

        binding.linearLayout3.setOnClickListener {
            if (binding.content3.visibility == View.VISIBLE) {
                binding.content3.visibility = View.GONE
            } else {
                binding.content3.visibility = View.VISIBLE
            }
        }
    }
}
