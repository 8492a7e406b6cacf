package com.evdevo.fastfind

import android.app.Activity
import android.content.ComponentName
import android.os.Binder
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.evdevo.fastfind.main.WebSocketService
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.evdevo.fastfind.activity.guide.GuideActivity
import com.evdevo.fastfind.app.ThisApp
import com.evdevo.fastfind.dialog.termservice.TermServiceDialogFragment
import com.evdevo.fastfind.login.LoginActivity
import com.evdevo.fastfind.main.MainActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import com.evdevo.fastfind.server.BackendStandIn
import com.evdevo.fastfind.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController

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
        // Robolectric hands a bound connection this binder (the service's own onBind answers null).
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, WebSocketService::class.java), Binder()
        )
        ThisApp.userInfo = null
        ThisApp.address = " "
        ThisApp.ip = " "
        ThisApp.currentBottomNavigation = 0
    }

    private val sockets = mutableListOf<WebSocket>()
    private var service: ServiceController<WebSocketService>? = null

    @After
    fun stopBackend() {
        service?.destroy()
        sockets.forEach { it.cancel() }
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        backend.shutdown()
    }

    /** Runs the main looper until the condition holds, giving network threads time to answer. */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 10000, condition: () -> Boolean) {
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

    /** The controller that drives the given activity's lifecycle, as the system would. */
    fun controllerOf(activity: Activity): ActivityController<*> = controllers.first { it.get() === activity }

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

    /** A fresh install agrees to the terms on the splash screen, which opens the guide. */
    private fun consentToGuide(): GuideActivity {
        val splash = launch(SplashActivity::class.java)
        click(dialog(splash, TermServiceDialogFragment::class.java)!!.requireView().findViewById(R.id.primary))
        return next(splash, GuideActivity::class.java)
    }

    /**
     * A fresh install: consent on the splash screen, the guide's login button, then an SMS login
     * as the given phone. Returns the main screen that the login opens.
     */
    fun loginFromStart(phone: String): MainActivity {
        val guide = consentToGuide()
        waitUntil("guide page") { guide.supportFragmentManager.fragments.isNotEmpty() }
        click(guide.supportFragmentManager.fragments.first().requireView().findViewById(R.id.primary))
        val login = next(guide, LoginActivity::class.java)
        login.signIn(phone)
        return next(login, MainActivity::class.java)
    }

    /** Logs in on the given login screen with the code the backend sent, after the IP lookup. */
    fun LoginActivity.signIn(phone: String) {
        type(binding.editTextPhone, phone)
        click(binding.buttonGetCode)
        waitUntil("sms code") { backend.smsCode(phone) != null }
        type(binding.editTextCode, backend.smsCode(phone)!!)
        click(binding.btnDrgee)
        waitUntil("ip lookup") { ThisApp.ip == "127.0.0.1" }
        click(binding.buttonLogin)
        waitUntil("login") { isFinishing }
    }

    /** Selects a tab through the tab bar and returns the page the pager shows (dialogs may stay over it). */
    fun MainActivity.tab(i: Int): Fragment {
        click(binding.content.indicator.getChildAt(i))
        var page: Fragment? = null
        waitUntil("tab $i") {
            page = supportFragmentManager.findFragmentByTag("f$i")?.takeIf { it.isResumed }
            page != null && supportFragmentManager.fragments.none { it !== page && it !is DialogFragment && it.isResumed }
        }
        return page!!
    }

    /** A fresh install that accepts the terms and skips the guide, so nobody is logged in. */
    fun startLoggedOut(): MainActivity {
        val guide = consentToGuide()
        guide.findViewById<ViewPager>(R.id.list).currentItem = 2
        val skip = { guide.supportFragmentManager.fragments.map { it.requireView().findViewById<View>(R.id.loading_btn_skip) }.firstOrNull { it.isShown } }
        waitUntil("skip") { skip() != null }
        click(skip()!!)
        return next(guide, MainActivity::class.java)
    }

    /** Runs the socket service that the login started, as the system would. */
    fun goOnline() {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(WebSocketService::class.java.name, intent?.component?.className)
        service = Robolectric.buildService(WebSocketService::class.java, intent).create().startCommand(0, 1)
    }

    /** Ends the socket service once the app has unbound and stopped it, as the system would. */
    fun goOffline() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertEquals(WebSocketService::class.java.name, app.nextStoppedService?.component?.className)
        assertEquals(1, app.unboundServiceConnections.size)
        service!!.destroy()
        service = null
    }

    /** [token]'s phone asks to add [phone] as a friend. */
    fun ask(token: String, phone: String) = api(token, "POST", "/app/vip/addFriend", "{\"phone\":\"$phone\"}")

    /** The text's clickable spans by the text they cover. */
    fun TextView.links(): Map<String, ClickableSpan> {
        val text = text as Spanned
        return text.getSpans(0, text.length, ClickableSpan::class.java).associateBy { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) }
    }

    /** Another phone opens its push socket with its token, as that phone's app would. */
    fun online(token: String) {
        val request = Request.Builder().url("wss://fastfind.example:9035/app/ws/message").header("Authorization", token).build()
        val open = CountDownLatch(1)
        sockets += OkHttpClient().newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) = open.countDown()
        })
        assertTrue(open.await(5, TimeUnit.SECONDS))
        Thread.sleep(300) // the server side registers the socket right after its answer
    }

    /** Signs a phone up through the HTTP API, as another device would; returns its token. */
    fun account(phone: String): String {
        api(null, "POST", "/public/sms", "{\"fromProject\":3001,\"phone\":\"$phone\"}")
        val login = "{\"phone\":\"$phone\",\"code\":\"${backend.smsCode(phone)}\",\"fromProject\":3001," +
            "\"appStore\":\"vivo\",\"ip\":\"\",\"oaid\":\"\",\"versionCode\":1001}"
        return api(null, "POST", "/public/login", login).getAsJsonObject("data")["token"].asString
    }

    /** Calls the backend as another device would, with that device's token. */
    fun api(token: String?, method: String, path: String, json: String? = null): JsonObject {
        val body = json?.toRequestBody()
        val request = Request.Builder().url("https://service.example:9035$path").method(method, body)
        token?.let { request.header("Authorization", it) }
        OkHttpClient().newCall(request.build()).execute().use {
            return JsonParser.parseString(it.body()!!.string()).asJsonObject
        }
    }

    private fun String.toRequestBody() = RequestBody.create(MediaType.get("application/json"), this)

    fun dialog(activity: FragmentActivity, type: Class<out DialogFragment>): DialogFragment? =
        activity.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull()
}
