package com.evdevo.fastfind

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.evdevo.fastfind.activity.guide.GuideActivity
import com.evdevo.fastfind.app.ThisApp
import com.evdevo.fastfind.dialog.termservice.TermServiceDialogFragment
import com.evdevo.fastfind.main.MainActivity
import com.evdevo.fastfind.splash.SplashActivity
import com.evdevo.fastfind.util.commom.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun consentThenGuideThenMain() {
        val splash = launch(SplashActivity::class.java)
        val consent = dialog(splash, TermServiceDialogFragment::class.java)!!
        click(consent.requireView().findViewById<TextView>(R.id.primary))
        assertTrue(MMKVUtils.isAcceptTermsService())
        assertTrue(splash.isFinishing)

        val guide = next(splash, GuideActivity::class.java)
        val pager = guide.findViewById<ViewPager>(R.id.list)
        assertEquals(3, pager.adapter!!.count)
        pager.currentItem = 2
        val skips = { guide.supportFragmentManager.fragments.map {
            it.requireView().findViewById<View>(R.id.loading_btn_skip) } }
        waitUntil("last page") { skips().any { it.isShown } }
        assertEquals("only the last page offers skip", 1, skips().count { it.visibility == View.VISIBLE })
        click(skips().first { it.isShown })
        next(guide, MainActivity::class.java)
    }

    @Test
    fun loginWithSmsCode() {
        loginFromStart("13800000001")
        assertTrue(MMKVUtils.isLogin())
        assertEquals("13800000001", ThisApp.userInfo!!.data.phone)
    }
}
