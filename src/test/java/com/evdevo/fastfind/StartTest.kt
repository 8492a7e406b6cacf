/*
 * Checks the first-run flow: the splash screen's terms dialog and its links, the guide pager
 * across a recreate, the move to MainActivity, and that later starts skip all of it. Other tests
 * cover declining the terms, which exits and resets the stored flags, the logged-out texts of the
 * four tabs and an SMS-code login. MMKVUtils is read to see what each step stored.
 */
package com.evdevo.fastfind

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.evdevo.fastfind.activity.guide.GuideActivity
import com.evdevo.fastfind.app.ThisApp
import com.evdevo.fastfind.bottom.tab1.Tab_1_Fragment
import com.evdevo.fastfind.bottom.tab2.Tab_2_Fragment
import com.evdevo.fastfind.bottom.tab3.Tab_3_Fragment
import com.evdevo.fastfind.bottom.tab4.Tab_4_Fragment
import com.evdevo.fastfind.dialog.termservice.TermServiceDialogFragment
import com.evdevo.fastfind.dialog.termservice.TermWebViewActivity
import com.evdevo.fastfind.main.MainActivity
import com.evdevo.fastfind.splash.SplashActivity
import com.evdevo.fastfind.util.commom.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.security.Permission

class StartTest : AppTest() {
    /** Stands in for the end of the process: System.exit throws instead of ending the test JVM. */
    private class NoExit : SecurityManager() {
        /**
         * Every other permission check passes, which also lets System.setSecurityManager(null)
         * restore the default afterwards.
         */
        override fun checkPermission(perm: Permission) {}
        /**
         * Turns System.exit(status) into a SecurityException whose message carries the status,
         * such as exit 0.
         */
        override fun checkExit(status: Int) = throw SecurityException("exit $status")
    }

    @Test
    fun consentThenGuideThenMain() {
        val splash = launch(SplashActivity::class.java)
        val consent = dialog(splash, TermServiceDialogFragment::class.java)!!
        val content = consent.requireView().findViewById<TextView>(R.id.content)
        val links = content.links()
        assertEquals(setOf("《隐私政策》", "《用户协议》"), links.keys)
        for ((link, type) in listOf("《隐私政策》" to "隐私政策", "《用户协议》" to "用户协议")) {
            links.getValue(link).onClick(content)
            assertEquals(type, next(splash, TermWebViewActivity::class.java).binding.toolBar.title.text.toString())
        }
        // Agreeing stores the consent, clears the first-start flag and finishes the splash, which
        // starts the guide.
        click(consent.requireView().findViewById<TextView>(R.id.primary))
        assertTrue(MMKVUtils.isAcceptTermsService())
        assertFalse(MMKVUtils.isFirstApp())
        assertTrue(splash.isFinishing)

        val first = next(splash, GuideActivity::class.java)
        val pager = first.findViewById<ViewPager>(R.id.list)
        assertEquals(3, pager.adapter!!.count)
        // The last of the three pages is selected before the recreate, so the rebuilt guide must
        // come back on it.
        pager.currentItem = 2
        // Turning the phone rebuilds the guide; its pages keep their head images.
        val guide = controllerOf(first).recreate().get() as GuideActivity
        // Re-reads every page fragment's skip button on each call, since the recreate replaced the
        // views.
        val skips = { guide.supportFragmentManager.fragments.map {
            it.requireView().findViewById<View>(R.id.loading_btn_skip) } }
        waitUntil("last page") { skips().any { it.isShown } }
        assertEquals("only the last page offers skip", 1, skips().count { it.visibility == View.VISIBLE })
        click(skips().first { it.isShown })
        assertTrue(guide.isFinishing)
        next(guide, MainActivity::class.java)
        // Destroying the guide must leave GuideActivity.closeGuideListener null, so the static
        // field holds no reference to the destroyed screen.
        controllerOf(guide).pause().stop().destroy()
        assertNull(GuideActivity.closeGuideListener)

        // Later starts skip the consent and the guide.
        val again = launch(SplashActivity::class.java)
        assertNull(dialog(again, TermServiceDialogFragment::class.java))
        next(again, MainActivity::class.java)
    }

    @Test
    fun disagreeResetsConsentAndLeavesTheApp() {
        // The first-start flag is cleared beforehand so the final assert shows that declining sets
        // it back to true.
        MMKVUtils.setFirstApp(false)
        val splash = launch(SplashActivity::class.java)
        val disagree = dialog(splash, TermServiceDialogFragment::class.java)!!.requireView().findViewById<View>(R.id.disagree)
        // The exit-blocking manager is installed only around the click and removed in finally, so
        // a failing click cannot leave it in place.
        System.setSecurityManager(NoExit())
        val exit = try {
            assertThrows(SecurityException::class.java) { disagree.performClick() }
        } finally {
            System.setSecurityManager(null)
        }
        assertEquals("exit 0", exit.message)
        // Before exiting, the app starts the home screen.
        val home = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, home.action)
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
        assertFalse(MMKVUtils.isAcceptTermsService())
        assertTrue(MMKVUtils.isFirstApp())
    }

    @Test
    fun mainTabsShowTheLoggedOutState() {
        val main = startLoggedOut()
        // MainActivity registers itself as the static update listener.
        assertSame(main, MainActivity.updateAppListener)
        assertEquals("您当前暂未登录", (main.tab(0) as Tab_1_Fragment).binding.locationInfo.text.toString())
        assertEquals("您当前暂未登录", (main.tab(1) as Tab_2_Fragment).binding.locationInfo.text.toString())
        assertTrue(main.tab(2) is Tab_3_Fragment)
        assertEquals("当前暂未登录", (main.tab(3) as Tab_4_Fragment).binding.textView6.text.toString())
    }

    @Test
    fun loginWithSmsCode() {
        loginFromStart("13800000001")
        assertTrue(MMKVUtils.isLogin())
        assertEquals("13800000001", ThisApp.userInfo!!.data.phone)
        // The login carries the address that the IP lookup saw.
        assertEquals("127.0.0.1", backend.loginIp("13800000001"))
        // The map key the app stores must match the data the server returns for the project's
        // mapConfig request.
        waitUntil("map key") { ThisApp.mapKey == api(MMKVUtils.getToken(), "GET", "/app/mapConfig?from_project=3001")["data"].asString }
    }
}
