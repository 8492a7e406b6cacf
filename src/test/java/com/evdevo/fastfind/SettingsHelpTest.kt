/*
 * Drives the Me tab and the screens behind its rows through Robolectric. Each test starts the app
 * logged in or logged out through the AppTest helpers, clicks views, takes the next started
 * activity or dialog, and asserts what the screen, the stored login and the server report
 * afterwards. After changing the server through backend or api calls, several tests switch to tab
 * 0 and back so the Me tab reloads before they wait on its labels. The last test checks SharedUtil
 * on its own, with no activity started.
 */
package com.evdevo.fastfind

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.evdevo.fastfind.activity.appinfo.AppInfoActivity
import com.evdevo.fastfind.activity.commonquestion.CommonQuestionActivity
import com.evdevo.fastfind.activity.contactus.ContactUsActivity
import com.evdevo.fastfind.activity.contactus.ContactUsWebViewActivity
import com.evdevo.fastfind.activity.localstudy.LocalStudyActivity
import com.evdevo.fastfind.activity.localstudy.PhoneTypeActivity
import com.evdevo.fastfind.activity.localstudy.huawei.HuaWei80Activity
import com.evdevo.fastfind.activity.localstudy.huawei.HuaWei90Activity
import com.evdevo.fastfind.activity.localstudy.huawei.HuaWeiHmActivity
import com.evdevo.fastfind.activity.localstudy.oppo.Oppo100Activity
import com.evdevo.fastfind.activity.localstudy.oppo.Oppo80Activity
import com.evdevo.fastfind.activity.localstudy.oppo.Oppo90Activity
import com.evdevo.fastfind.activity.localstudy.vivo.Vivo100Activity
import com.evdevo.fastfind.activity.localstudy.vivo.Vivo110Activity
import com.evdevo.fastfind.activity.localstudy.vivo.Vivo90Activity
import com.evdevo.fastfind.activity.questionfeedback.QuestionFeedBackActivity
import com.evdevo.fastfind.activity.setting.SettingActivity
import com.evdevo.fastfind.app.ThisApp
import com.evdevo.fastfind.bottom.tab1.Tab_1_Fragment
import com.evdevo.fastfind.bottom.tab2.Tab_2_Fragment
import com.evdevo.fastfind.bottom.tab3.Tab_3_Fragment
import com.evdevo.fastfind.bottom.tab4.Tab_4_Fragment
import com.evdevo.fastfind.dialog.CancelAccountDialogFragment
import com.evdevo.fastfind.dialog.LoginOutDialogFragment
import com.evdevo.fastfind.dialog.ShareDialogFragment
import com.evdevo.fastfind.dialog.UpdateAppDialogFragment
import com.evdevo.fastfind.dialog.WebSocketAddFriendDialogFragment
import com.evdevo.fastfind.dialog.termservice.TermWebViewActivity
import com.evdevo.fastfind.login.LoginActivity
import com.evdevo.fastfind.main.MainActivity
import com.evdevo.fastfind.util.commom.MMKVUtils
import com.evdevo.fastfind.util.commom.SharedUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class SettingsHelpTest : AppTest() {
    /**
     * One phone number used by every test in the class; the friend-request test adds a second
     * number for the other side.
     */
    private val phone = "13900000004"

    /**
     * The Me tab sits at pager index 3; the cast fails the test at once if tab(3) yields another
     * fragment type.
     */
    private fun MainActivity.me() = tab(3) as Tab_4_Fragment

    /**
     * Clicks a row inside the Me tab and returns the activity of the given type that the click
     * started from the tab's host activity, so a test goes from a row straight to the screen
     * behind it.
     */
    private fun <T : android.app.Activity> row(me: Tab_4_Fragment, view: View, type: Class<T>): T {
        click(view)
        return next(me.requireActivity(), type)
    }

    @Test
    fun tabsSwitchThePager() {
        val main = loginFromStart(phone)
        val types = listOf(Tab_1_Fragment::class.java, Tab_2_Fragment::class.java, Tab_3_Fragment::class.java, Tab_4_Fragment::class.java)
        // Indices run from 3 down to 0 and each is checked right after its own tab(i) call, so the
        // pager's current item and ThisApp.currentBottomNavigation must both follow every switch,
        // not only the last.
        for (i in listOf(3, 2, 1, 0)) {
            assertTrue(types[i].isInstance(main.tab(i)))
            assertEquals(i, main.binding.content.pager.currentItem)
            assertEquals(i, ThisApp.currentBottomNavigation)
        }
    }

    @Test
    fun meTabLoggedOutThenLoginShowsPhoneAndCard() {
        val main = startLoggedOut()
        val me = main.me()
        assertEquals("当前暂未登录", me.binding.textView6.text.toString())
        // The login screen is opened from the tab's go-login button; after signIn the already
        // attached tab fragment must itself update to show the phone before the visibility
        // asserts.
        val login = row(me, me.binding.btnGoLogin, LoginActivity::class.java)
        login.signIn(phone)
        waitUntil("me tab logged in") { me.binding.textView6.text.toString() == phone }
        assertEquals(View.GONE, me.binding.btnGoLogin.visibility)
        assertEquals(View.GONE, me.binding.con1LoginNever.visibility)
        assertEquals(View.VISIBLE, me.binding.con1LoginNonecer.visibility)
        assertEquals("开通会员", me.binding.btnNoNever.text.toString())
        assertEquals(View.VISIBLE, me.binding.meEnterVipCenter.visibility)
        // Signing in also starts a new MainActivity, which must open on pager item 3 so the user
        // lands back on the Me tab, and its own Me tab must reach the logged-in state too.
        val again = next(login, MainActivity::class.java)
        assertEquals("login returns to the me tab", 3, again.binding.content.pager.currentItem)
        val shown = again.me()
        waitUntil("new me tab logged in") { shown.binding.textView6.text.toString() == phone && !shown.binding.btnGoLogin.isShown }
    }

    @Test
    fun meTabFollowsVipGrantedWhileRunning() {
        val main = loginFromStart(phone)
        var me = main.me()
        // The tab's first load is drawn before the server changes, so no older answer comes later.
        waitUntil("me tab loaded") { me.binding.textView6.text.toString() == phone }
        assertEquals("开通会员", me.binding.btnNoNever.text.toString())
        assertEquals(View.VISIBLE, me.binding.meEnterVipCenter.visibility)
        // VIP type 1 is granted on the server while the app runs; switching to tab 0 and back
        // makes the Me tab reload, after which the renew label, the expiry text built from
        // ThisApp.userInfo and a hidden VIP-center entry are expected.
        backend.grantVip(phone, 1)
        main.tab(0)
        me = main.me()
        waitUntil("vip labels") { me.binding.btnNoNever.text.toString() == "续费会员" }
        assertEquals("会员到期时间" + ThisApp.userInfo!!.data.vip_expire_at, me.binding.tvNoNeverBottom.text.toString())
        assertEquals(phone, me.binding.textView6.text.toString())
        assertEquals(View.GONE, me.binding.btnGoLogin.visibility)
        assertEquals(View.VISIBLE, me.binding.con1LoginNonecer.visibility)
        assertEquals(View.GONE, me.binding.con1LoginNever.visibility)
        assertEquals(View.GONE, me.binding.meEnterVipCenter.visibility)
        // The lifetime plan (vip_type 4) shows its own card, which has nothing left to buy.
        backend.grantVip(phone, 4)
        main.tab(0)
        me = main.me()
        waitUntil("lifetime card") { me.binding.con1LoginNever.isShown }
        // The ordinary card becomes INVISIBLE here, not GONE.
        assertEquals(View.INVISIBLE, me.binding.con1LoginNonecer.visibility)
        click(me.binding.con1LoginNever)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun meTabLogsOutWhenTheServerDropsTheLogin() {
        val main = loginFromStart(phone)
        // Disabling the account through the API with the app's own token makes the server refuse
        // it; reaching the Me tab then sends a request whose 401 answer clears the stored login
        // and toasts the status code.
        api(MMKVUtils.getToken(), "POST", "/app/disableAccount", "{}")
        main.me()
        waitUntil("logged out") { !MMKVUtils.isLogin() }
        assertEquals("请求失败(401)", toast())
        // A fresh visit to the Me tab after that logout must show the logged-out label and the
        // go-login button.
        main.tab(0)
        val me = main.me()
        assertEquals("当前暂未登录", me.binding.textView6.text.toString())
        assertTrue(me.binding.btnGoLogin.isShown)
    }

    @Test
    fun checkUpdateToastsOrOpensTheNewApk() {
        val main = loginFromStart(phone)
        val me = main.me()
        click(me.binding.updateApp)
        // With no newer version on the server the check only toasts; no dialog may be added under
        // the update dialog's tag.
        waitUntil("toast") { toast() == "当前已经是最新版本" }
        assertNull(me.childFragmentManager.findFragmentByTag("UpdateAppDialogFragment"))

        // Raising the server's latest version to 1002 makes every later check open the update
        // dialog.
        backend.setLatestVersion(1002, "1.0.0.2")
        // Clicks the check button and waits until an UpdateAppDialogFragment appears among the
        // tab's child fragments, so each round works on a fresh dialog.
        val update = {
            click(me.binding.updateApp)
            var dialog: UpdateAppDialogFragment? = null
            waitUntil("update dialog") { me.childFragmentManager.fragments.filterIsInstance<UpdateAppDialogFragment>().firstOrNull().also { dialog = it } != null }
            dialog!!
        }
        // The decline button and the close icon must each remove the dialog and start nothing; the
        // peek afterwards checks this without consuming the queue.
        for (close in listOf(R.id.update_app_disAgree, R.id.update_app_x)) {
            click(update().requireView().findViewById(close))
            assertTrue(me.childFragmentManager.fragments.none { it is UpdateAppDialogFragment })
        }
        assertNull(shadowOf(main).peekNextStartedActivity())
        // Only the agree button starts an ACTION_VIEW intent, whose data is the download address
        // of the APK named after version 1.0.0.2.
        click(update().requireView().findViewById(R.id.update_app_agree))
        var opened: Intent? = null
        waitUntil("download") { shadowOf(main).nextStartedActivity?.also { opened = it } != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals("https://service.example:9035/download/fastfind-1.0.0.2.apk", opened!!.dataString)
    }

    @Test
    fun shareSendsToWechatWithoutCrashAndCloses() {
        val me = loginFromStart(phone).me()
        click(me.binding.meLineShare)
        // single() fails if the share row opened no dialog or more than one; tapping the link and
        // WeChat icons must not crash, and the close icon must dismiss it.
        val share = me.childFragmentManager.fragments.filterIsInstance<ShareDialogFragment>().single()
        click(share.requireView().findViewById(R.id.share_icon_link))
        click(share.requireView().findViewById(R.id.share_icon_wx))
        click(share.requireView().findViewById(R.id.share_X))
        assertTrue(me.childFragmentManager.fragments.none { it is ShareDialogFragment })
    }

    @Test
    fun feedbackIsSentOnlyWithContent() {
        val me = loginFromStart(phone).me()
        val page = row(me, me.binding.meLinequestionFeed, QuestionFeedBackActivity::class.java)
        // An empty text is refused with a toast; after typing and choosing the suggestion category
        // the commit succeeds and the page finishes itself.
        click(page.binding.questionBtnCommit)
        assertEquals("请输入反馈内容", toast())
        type(page.binding.questionFeedbackEdittext, "地图打不开")
        click(page.binding.btn2Suggestion)
        click(page.binding.questionBtnCommit)
        waitUntil("sent") { page.isFinishing }
        assertEquals("提交成功，感谢您的反馈", toast())
    }

    @Test
    fun tutorialLeadsFromModelRowsToCollapsibleGuides() {
        val me = loginFromStart(phone).me()
        // The tutorial leads through btn3 to the phone-type list, whose model rows start
        // collapsed; clicking the three group headers expands them all.
        val study = row(me, me.binding.localLearn, LocalStudyActivity::class.java)
        click(study.binding.btn3)
        val types = next(study, PhoneTypeActivity::class.java)
        val b = types.binding
        assertFalse(b.huawei80.isShown)
        click(b.linearLayout1); click(b.linearLayout2); click(b.linearLayout3)
        // mapOf keeps insertion order, so opened holds the activities in the order written here
        // and opened[3] is the fourth entry, the Oppo80Activity used below.
        val rows = mapOf(b.huawei80 to HuaWei80Activity::class.java, b.huawei90 to HuaWei90Activity::class.java,
            b.huaweiHm to HuaWeiHmActivity::class.java, b.oppo80 to Oppo80Activity::class.java, b.oppo90 to Oppo90Activity::class.java,
            b.oppo100 to Oppo100Activity::class.java, b.vivo90 to Vivo90Activity::class.java, b.vivo100 to Vivo100Activity::class.java,
            b.vivo110 to Vivo110Activity::class.java)
        // Each row is clicked and its started activity taken at once, so a row that opened the
        // wrong screen fails next() for that row.
        val opened = rows.map { (view, type) -> click(view); next(types, type) }
        // Clicking the second group header again collapses it, hiding its rows.
        click(b.linearLayout2)
        assertFalse(b.oppo80.isShown)

        val guide = opened[3] as Oppo80Activity
        // Expected row counts of the four guide sections, in order: 4, 5, 2 and 5.
        val sizes = listOf(4, 5, 2, 5)
        val lines = listOf(guide.binding.line1, guide.binding.line2, guide.binding.line3, guide.binding.line4)
        val heads = listOf(guide.binding.content1, guide.binding.content2, guide.binding.content3, guide.binding.content4)
        val lists = listOf(guide.binding.recycle1, guide.binding.recycle2, guide.binding.recycle3, guide.binding.recycle4)
        // Each section starts hidden; clicking its header shows it. The adapter count is checked
        // first, then the wait covers the layout pass that adds the child views, and the first
        // child must be an ImageView with a drawable.
        for (i in 0..3) {
            assertFalse(lines[i].isShown)
            click(heads[i])
            assertTrue(lines[i].isShown)
            assertEquals(sizes[i], lists[i].adapter!!.itemCount)
            waitUntil("rows") { lists[i].childCount == sizes[i] }
            assertTrue((lists[i].getChildAt(0) as android.widget.ImageView).drawable != null)
        }
        // A second click on the first header hides its section as GONE.
        click(heads[0])
        assertEquals(View.GONE, lines[0].visibility)
    }

    @Test
    fun commonQuestionsOpenAndCloseOneByOne() {
        val me = loginFromStart(phone).me()
        val faq = row(me, me.binding.meLine11, CommonQuestionActivity::class.java).binding
        val heads = listOf(faq.linearLayout1, faq.linearLayout2, faq.linearLayout3, faq.linearLayout4, faq.linearLayout5, faq.linearLayout6)
        val bodies = listOf(faq.content1, faq.content2, faq.content3, faq.content4, faq.content5, faq.content6)
        for (i in 0..5) {
            click(heads[i])
            // Opening a question leaves earlier ones open, so after clicking head i exactly bodies
            // 0 to i are shown; for i = 2 the expected list is true, true, true, false, false,
            // false.
            assertEquals((0..5).map { it <= i }, bodies.map { it.isShown })
        }
        // Clicking an open header closes only that answer: body 2 hides while body 3 stays shown.
        click(heads[2])
        assertFalse(bodies[2].isShown)
        assertTrue(bodies[3].isShown)
    }

    @Test
    fun meRowsOpenContactInfoPermissionsAndOnlineSupport() {
        val main = loginFromStart(phone)
        val me = main.me()
        val contact = row(me, me.binding.meLineContact, ContactUsActivity::class.java)
        // The copy button puts the support email into the clipboard's primary clip and confirms
        // with a toast.
        click(contact.binding.btnCopy)
        val clip = (contact.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("service@example.com", clip.getItemAt(0).text.toString())
        assertEquals("已复制到剪贴板", toast())

        assertEquals("软件信息", row(me, me.binding.meLine5, AppInfoActivity::class.java).binding.toolBar.title.text.toString())

        // This row starts the system app-details settings for the app's own package, given as a
        // package URI.
        click(me.binding.meLine7)
        val settings = shadowOf(main).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:com.evdevo.fastfind", settings.dataString)

        // With no link configured the online-support row only toasts a failure and queues no
        // activity.
        backend.setOnlineSupportLink(null)
        click(me.binding.meLineOnlineKeFu)
        waitUntil("no link") { toast() == "获取在线客服链接失败,请稍后再试" }
        assertNull(shadowOf(main).peekNextStartedActivity())
        // Once the link is set the row opens ContactUsWebViewActivity, whose web view loads
        // exactly that link; the wait uses peek so next() can still take the started intent.
        backend.setOnlineSupportLink("https://service.example:9035/public/kefu.html")
        click(me.binding.meLineOnlineKeFu)
        waitUntil("online support") { shadowOf(main).peekNextStartedActivity() != null }
        val kefu = next(main, ContactUsWebViewActivity::class.java)
        assertEquals("https://service.example:9035/public/kefu.html", shadowOf(kefu.binding.webView).lastLoadedUrl)
    }

    @Test
    fun logoutClosesSettingsAndShowsLoggedOutMeTab() {
        val main = loginFromStart(phone)
        goOnline()
        val me = main.me()
        waitUntil("me tab") { me.binding.NeverPhone.text.toString() == phone }
        // Logged in, settings shows the log-out entry and hides the log-in entry; confirming the
        // logout dialog clears the stored login at once and finishes settings.
        val settings = row(me, me.binding.meLine2, SettingActivity::class.java)
        assertTrue(settings.binding.otherSettingLoginOut.isShown)
        assertFalse(settings.binding.otherSettingLogin.isShown)
        click(settings.binding.otherSettingLoginOut)
        click(dialog(settings, LoginOutDialogFragment::class.java)!!.requireView().findViewById(R.id.cancel_account_agree))
        assertFalse(MMKVUtils.isLogin())
        assertTrue(settings.isFinishing)
        // The Me tab updates without being revisited: go-login button shown, logged-out label,
        // hidden lifetime card and the go-to-login text on the card button.
        waitUntil("me tab logged out") { me.binding.btnGoLogin.isShown }
        assertEquals("当前暂未登录", me.binding.textView6.text.toString())
        assertEquals(View.GONE, me.binding.con1LoginNever.visibility)
        assertEquals("前往登录", me.binding.btnNoNever.text.toString())

        // The push socket is closed: a friend request finds this phone offline.
        goOffline()
        // A second account with VIP type 3 asks this phone for friendship; the wait accepts only
        // the offline answer.
        val pal = account("13900000005")
        backend.grantVip("13900000005", 3)
        waitUntil("offline") { ask(pal, phone)["message"].asString == "对方不在线" }
        // Logged in again, the phone has one socket: one request shows one dialog.
        val login = row(me, me.binding.btnGoLogin, LoginActivity::class.java)
        login.signIn(phone)
        val again = next(login, MainActivity::class.java)
        goOnline()
        waitUntil("online") { ask(pal, phone)["code"].asInt == 200 }
        // Counts friend-request dialogs across both MainActivity instances, the one from before
        // the logout and the one the new login started, so a dialog raised by either counts.
        val asks = { listOf(main, again).sumOf { it.supportFragmentManager.fragments.count { f -> f is WebSocketAddFriendDialogFragment } } }
        waitUntil("request dialog") { asks() > 0 }
        // After the first dialog appears, the pause and the looper idle give any second delivery
        // time to arrive and be shown before the count must be exactly 1.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, asks())
    }

    @Test
    fun cancelAccountDeletesItOnTheServerAndOpensLogin() {
        val me = loginFromStart(phone).me()
        // The token is read before cancelling because the cancel clears the stored login;
        // afterwards the old token must get 401 from the user-info endpoint, showing the account
        // is gone on the server and not only logged out locally.
        val token = MMKVUtils.getToken()
        val settings = row(me, me.binding.meLine2, SettingActivity::class.java)
        click(settings.binding.linearLayout1)
        click(dialog(settings, CancelAccountDialogFragment::class.java)!!.requireView().findViewById(R.id.cancel_account_agree))
        waitUntil("cancelled") { settings.isFinishing }
        assertFalse(MMKVUtils.isLogin())
        next(settings, LoginActivity::class.java)
        assertEquals(401, api(token, "GET", "/app/userInfo")["code"].asInt)
    }

    @Test
    fun cancelAccountRefusedByServerKeepsSettingsOpen() {
        val me = loginFromStart(phone).me()
        val settings = row(me, me.binding.meLine2, SettingActivity::class.java)
        // The account is disabled on the server after settings opened, so the cancel is refused:
        // the expired-login toast shows, settings stays open and starts nothing.
        api(MMKVUtils.getToken(), "POST", "/app/disableAccount", "{}")
        click(settings.binding.linearLayout1)
        click(dialog(settings, CancelAccountDialogFragment::class.java)!!.requireView().findViewById(R.id.cancel_account_agree))
        waitUntil("refused") { toast() == "登录已失效，请重新登录" }
        assertFalse(settings.isFinishing)
        assertNull(shadowOf(settings).nextStartedActivity)
    }

    @Test
    fun settingsNeedLoginToCancelAndSwapButtonsOnResume() {
        val me = startLoggedOut().me()
        click(me.binding.meLine2)
        // Settings is built from the intent the click started, through a controller the test keeps
        // so it can pause and resume the screen around the login below.
        val controller = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(me.requireActivity()).nextStartedActivity).setup()
        val settings = controller.get()
        // Logged out, cancelling the account toasts a login request and opens no dialog.
        click(settings.binding.linearLayout1)
        assertEquals("请先登录", toast())
        assertNull(dialog(settings, CancelAccountDialogFragment::class.java))
        assertFalse(settings.binding.otherSettingLoginOut.isShown)

        // The two terms rows open TermWebViewActivity with their titles; the user-agreement link
        // passed as TERM_SERVICE_LINK ends with type=2.
        click(settings.binding.linearLayout2)
        val terms = next(settings, TermWebViewActivity::class.java)
        assertEquals("用户协议", terms.binding.toolBar.title.text.toString())
        assertTrue(terms.intent.getStringExtra("TERM_SERVICE_LINK")!!.endsWith("type=2"))
        click(settings.binding.linearLayout3)
        assertEquals("隐私政策", next(settings, TermWebViewActivity::class.java).binding.toolBar.title.text.toString())

        // Pausing before the login and resuming after it shows that settings picks which of its
        // two account buttons to show on resume.
        click(settings.binding.otherSettingLogin)
        controller.pause()
        next(settings, LoginActivity::class.java).signIn(phone)
        controller.resume()
        assertTrue(settings.binding.otherSettingLoginOut.isShown)
        assertFalse(settings.binding.otherSettingLogin.isShown)
        // The kept controller is taken through pause, stop and destroy so the screen ends its
        // lifecycle within the test.
        controller.pause().stop().destroy()
    }

    @Test
    fun loginRefusesBadPhoneWrongCodeAndUnagreedTerms() {
        val main = startLoggedOut()
        val me = main.me()
        val login = row(me, me.binding.btnGoLogin, LoginActivity::class.java)
        val b = login.binding
        // links() maps the clickable link texts to their spans; each is clicked directly and must
        // open a terms page titled with the link text minus its brackets, loading the protocol
        // page with type 2 for the user agreement and 1 for the privacy policy.
        val links = b.content.links()
        assertEquals(setOf("《用户协议》", "《隐私政策》"), links.keys)
        for ((link, type) in listOf("《用户协议》" to "2", "《隐私政策》" to "1")) {
            links.getValue(link).onClick(b.content)
            val terms = next(login, TermWebViewActivity::class.java)
            assertEquals(link.trim('《', '》'), terms.binding.toolBar.title.text.toString())
            assertEquals("http://protocol.example:9035/public/protocol.html?fromProject=3001&type=$type", shadowOf(terms.binding.webView).lastLoadedUrl)
        }
        // A five-digit number is rejected by both the get-code and the login button with the same
        // toast.
        type(b.editTextPhone, "12345")
        click(b.buttonGetCode)
        assertEquals("请输入正确的手机号", toast())
        click(b.buttonLogin)
        assertEquals("请输入正确的手机号", toast())

        type(b.editTextPhone, phone)
        click(b.buttonGetCode)
        // A valid number gets a code sent and the get-code button disabled; the code is then read
        // back from the server.
        waitUntil("sms code") { toast() == "验证码已发送" }
        assertFalse(b.buttonGetCode.isEnabled)
        val code = backend.smsCode(phone)!!
        type(b.editTextCode, code)
        click(b.buttonLogin)
        // Without the agreement ticked the login is refused locally: the server's stored code is
        // unchanged, so no login request was made.
        assertEquals("请先阅读并同意用户协议和隐私政策", toast())
        assertEquals("no login request", code, backend.smsCode(phone))

        click(b.btnDrgee)
        // After ticking the agreement a code that surely differs is typed: 111111 when the real
        // code is 000000, otherwise 000000.
        type(b.editTextCode, if (code == "000000") "111111" else "000000")
        click(b.buttonLogin)
        waitUntil("refused") { toast() == "验证码错误，登录失败" }
        // A wrong code leaves the app logged out, the login screen open and the Me tab still
        // offering the go-login button.
        assertFalse(MMKVUtils.isLogin())
        assertFalse(login.isFinishing)
        assertEquals(View.VISIBLE, me.binding.btnGoLogin.visibility)
    }

    @Test
    fun sharedUtilReadsBackWhatWasPutOrItsDefaults() {
        // SharedUtil is initialised with the application first. Unset keys read as null for
        // strings, -1 for ints and longs and false for booleans, and clear() brings those defaults
        // back.
        SharedUtil.init(RuntimeEnvironment.getApplication())
        assertNull(SharedUtil.getString("name"))
        assertEquals(-1, SharedUtil.getInt("count"))
        assertEquals(-1L, SharedUtil.getLong("since"))
        assertFalse(SharedUtil.getBoolean("seen"))
        SharedUtil.putString("name", phone)
        SharedUtil.putInt("count", 3)
        SharedUtil.putLong("since", 1723075200000L)
        SharedUtil.putBoolean("seen", true)
        assertEquals(phone, SharedUtil.getString("name"))
        assertEquals(3, SharedUtil.getInt("count"))
        assertEquals(1723075200000L, SharedUtil.getLong("since"))
        assertTrue(SharedUtil.getBoolean("seen"))
        SharedUtil.clear()
        assertNull(SharedUtil.getString("name"))
        assertFalse(SharedUtil.getBoolean("seen"))
    }
}
