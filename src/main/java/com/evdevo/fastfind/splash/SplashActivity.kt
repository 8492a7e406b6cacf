package com.evdevo.fastfind.splash

import com.evdevo.fastfind.activity.BaseViewModelActivity
import com.evdevo.fastfind.activity.guide.GuideActivity
import com.evdevo.fastfind.databinding.ActivitySplashBinding
import com.evdevo.fastfind.dialog.termservice.TermServiceDialogFragment
import com.evdevo.fastfind.main.MainActivity
import com.evdevo.fastfind.util.commom.MMKVUtils

/**
 * Launcher screen: asks for consent on first use and then shows the guide; later starts go
 * straight to the main screen.
 */
class SplashActivity : BaseViewModelActivity<ActivitySplashBinding>(), CloseSplashListener {
    companion object {
        var closeListener: CloseSplashListener? = null
    }

    override fun initDatum() {
        super.initDatum()
        closeListener = this
        if (MMKVUtils.isAcceptTermsService()) {
            startActivity(MainActivity::class.java)
            finish()
        } else {
            TermServiceDialogFragment.show(supportFragmentManager)
        }
    }

    override fun closeSplashActivity() {
        startActivity(GuideActivity::class.java)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A finished screen no longer stays reachable from the companion.
        if (closeListener === this) closeListener = null
    }
}
