package com.evdevo.fastfind

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.evdevo.fastfind.app.ThisApp
import com.evdevo.fastfind.server.BackendStandIn
import com.evdevo.fastfind.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.android.controller.ActivityController

/**
 * Runs the app from its launcher against the backend stand-in. Screens a test opens are driven
 * the way the app opens them: each started intent is built into its activity.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var backend: BackendStandIn
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun startBackend() {
        backend = BackendStandIn()
        backend.start()
        ThisApp.userInfo = null
        ThisApp.address = " "
        ThisApp.currentBottomNavigation = 0
    }

    @After
    fun stopBackend() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        backend.shutdown()
    }

    /** Runs the main looper until the condition holds, giving network threads time to answer. */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    fun <T : Activity> launch(type: Class<T>, intent: android.content.Intent? = null): T {
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        return controller.get()
    }

    /** Builds the activity that the given one started last, as the system would show it. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertTrue("expected ${type.simpleName}, got $intent", intent?.component?.className == type.name)
        return launch(type, intent)
    }

    fun click(view: View) {
        assertTrue("view not shown: $view", view.isShown)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun type(view: EditText, text: String) {
        view.setText(text)
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun dialog(activity: FragmentActivity, type: Class<out DialogFragment>): DialogFragment? =
        activity.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull()
}
