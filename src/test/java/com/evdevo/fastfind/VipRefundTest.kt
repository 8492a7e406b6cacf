/*
 * Tests buying VIP plans with Alipay and WeChat Pay, leaving the VIP center, and applying for
 * refunds, all reached from the Me tab. Helpers open the center and wait for its plans, capture
 * the Alipay order strings the center's view model emits, build the intent by which WeChat
 * answers, and replay a pause and resume so the app reloads the user info after a server change.
 * Each payment outcome is checked by its toast and by whether the center finishes.
 */
package com.evdevo.fastfind

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.evdevo.fastfind.activity.refund.MyRefundActivity
import com.evdevo.fastfind.activity.refund.RefundActivity
import com.evdevo.fastfind.activity.refund.RefundDetailActivity
import com.evdevo.fastfind.activity.vipcenter.VipCenterActivity
import com.evdevo.fastfind.activity.vipcenter.VipCenterViewModel
import com.evdevo.fastfind.app.ThisApp
import com.evdevo.fastfind.bottom.tab4.Tab_4_Fragment
import com.evdevo.fastfind.dialog.BackBuyVipDialogFragment
import com.evdevo.fastfind.dialog.RefundNullDialogFragment
import com.evdevo.fastfind.dialog.termservice.TermWebViewActivity
import com.evdevo.fastfind.login.LoginActivity
import com.evdevo.fastfind.main.MainActivity
import com.evdevo.fastfind.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.time.Duration

class VipRefundTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs due main-looper tasks and advances its clock by the given seconds, so countdowns run
     * without real waiting; 0 runs only what is due now.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun meTab(main: MainActivity): Tab_4_Fragment {
        // Waits for ThisApp.userInfo first so the tab is read after the user info has loaded.
        waitUntil("user info") { ThisApp.userInfo != null }
        return main.tab(3) as Tab_4_Fragment
    }

    /** Opens the VIP center from the given entry of the Me tab and waits for the plans. */
    private fun vipCenter(main: MainActivity, entry: View): VipCenterActivity {
        click(entry)
        val vip = next(main, VipCenterActivity::class.java)
        waitUntil("plans") { vip.binding.vipName1.text.isNotEmpty() }
        return vip
    }

    /**
     * Finds a view in the most recently shown dialog, which here is the payment sheet opened by
     * the center's bottom button.
     */
    private fun <T : View> sheet(id: Int): T = ShadowDialog.getLatestDialog().findViewById(id)

    /** Orders that the VIP center hands to Alipay from now on. */
    private fun alipayOrders(vip: VipCenterActivity) = mutableListOf<String>().also { list ->
        vip.lifecycleScope.launch { ViewModelProvider(vip)[VipCenterViewModel::class.java].processAlipay.collect { list += it } }
    }

    /** The intent by which the WeChat app answers a payment, built by the SDK's conventions. */
    private fun wechatAnswers(errCode: Int): Intent {
        // A PayResp carrying only the result code is written into the bundle the way the SDK
        // serialises it.
        val resp = Bundle().also { PayResp().apply { this.errCode = errCode }.toBundle(it) }
        // The checksum comes from a static SDK method called by reflection with a null first
        // argument, the SDK version and the WeChat package; the same version and package go into
        // the _mmessage extras, so the fields agree with one another.
        val checksum = Class.forName("com.tencent.mm.opensdk.channel.a.b")
            .getMethod("a", String::class.java, Int::class.java, String::class.java).invoke(null, null, Build.SDK_INT, "com.tencent.mm")
        return Intent(app, WXPayEntryActivity::class.java).putExtras(resp)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_sdkVersion", Build.SDK_INT)
            .putExtra("_mmessage_appPackage", "com.tencent.mm").putExtra("_mmessage_checksum", checksum as ByteArray)
    }

    /** The user leaves the screen and comes back to it. */
    private fun reenter(a: Activity) {
        // Calls the activity's hidden performPause and performResume, the latter with false and
        // the reason back, so onPause and onResume run on the same instance; idle() then runs the
        // work they post.
        ReflectionHelpers.callInstanceMethod<Any>(a, "performPause")
        ReflectionHelpers.callInstanceMethod<Any>(a, "performResume",
            ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "back"))
        idle()
    }

    /** Runs the action and returns the toast it leads to. */
    private fun toastAfter(action: () -> Unit): String? {
        // Counting shown toasts first makes the wait need a new one, so a toast with the same text
        // left from an earlier step cannot satisfy it.
        val shown = ShadowToast.shownToastCount()
        action()
        waitUntil("toast") { ShadowToast.shownToastCount() > shown }
        return toast()
    }

    private fun vipLogin(phone: String): MainActivity {
        // The account is set up and given VIP type 1 before login, so the first user info the app
        // loads is already a VIP.
        account(phone)
        backend.grantVip(phone, 1)
        return loginFromStart(phone)
    }

    private fun fillRefund(refund: RefundActivity, reason: String, account: String, amount: String) {
        type(refund.binding.reason, reason)
        type(refund.binding.account, account)
        type(refund.binding.amount, amount)
        click(refund.binding.btnCommit)
    }

    @Test
    fun buyPlanWithAlipayThenMeTabShowsVip() {
        val phone = "13800000011"
        val main = loginFromStart(phone)
        val me = meTab(main)
        assertEquals("开通会员", me.binding.btnNoNever.text)
        // WeChat Pay is switched off on the server, so the sheet must hide its row and offer
        // Alipay only.
        backend.disablePayment("wxPay")
        val vip = vipCenter(main, me.binding.meEnterVipCenter)
        // Card texts in layout order; the per-day prices agree with 198 / 365 = 0.5424 and 25 / 30
        // = 0.8333 cut to three decimals.
        assertEquals(listOf("年卡", "198.0", "0.542", "永久会员", "298.0", "月卡", "25.0", "0.833"), with(vip.binding) {
            listOf(vipName1, vipPrice1, yearDayPrice, vipName2, vipPrice2, vipName3, vipPrice3, monthDayPrice).map { it.text.toString() }
        })
        // The middle radio orders the server's second plan, whatever its name: it names none.
        assertEquals(listOf("年卡", "", "月卡"), with(vip.binding) { listOf(btnVipcenterBtn1, btnVipcenterBtn2, btnVipcenterBtn3).map { it.text.toString() } })
        // Orders are captured from here on, so the list holds only this purchase.
        val orders = alipayOrders(vip)
        click(vip.binding.btnVipcenterBtn3)
        click(vip.binding.vipBottomBtn)
        assertEquals("25.0", sheet<TextView>(R.id.vipTvZfbPrice).text)
        waitUntil("a disabled channel is hidden") { sheet<View>(R.id.vip_line_wx).visibility == View.GONE }
        assertTrue(sheet<View>(R.id.vip_line_zfb).isShown)
        // With status 9000 set the payment succeeds, the center finishes and toasts, and the one
        // captured order carries the month price with two decimals.
        PayTask.setNextResultStatus("9000")
        click(sheet(R.id.vipConfirmPrimary))
        waitUntil("paid") { vip.isFinishing }
        assertEquals("支付成功", toast())
        assertTrue(orders.single(), orders.single().contains("total_amount=25.00"))

        // The payment provider tells the server; back on the Me tab the user info is reloaded.
        backend.grantVip(phone, 3)
        // Replaying pause and resume on MainActivity makes it reload the user info, which the Me
        // tab's labels then follow.
        reenter(main)
        waitUntil("vip labels") { me.binding.btnNoNever.text == "续费会员" }
        assertEquals("会员到期时间" + ThisApp.userInfo!!.data.vip_expire_at, me.binding.tvNoNeverBottom.text)
    }

    @Test
    fun alipayOrdersTheChosenPlanAndKeepsThePageUnlessPaid() {
        backend.withdrawPlan(3)
        val main = loginFromStart("13800000012")
        val vip = vipCenter(main, meTab(main).binding.meEnterVipCenter)
        val orders = alipayOrders(vip)
        // The month plan is off sale: its card stays empty, and picking it keeps the plan before.
        assertEquals("", vip.binding.vipName3.text.toString())
        click(vip.binding.btnVipcenterBtn3)
        click(vip.binding.vipBottomBtn)
        // Picking the withdrawn plan keeps the year plan, so the sheet shows 198.0.
        assertEquals("198.0", sheet<TextView>(R.id.vipTvZfbPrice).text)
        // No result status is set for this payment; it ends with the cancelled toast and the page
        // stays.
        click(sheet(R.id.vipConfirmPrimary))
        waitUntil("unpaid") { toast() == "支付已取消" }
        // Changing the plan while the sheet is open updates its price at once; checks reads the
        // drawable resource each payment row's tick icon was created from.
        click(vip.binding.btnVipcenterBtn2)
        assertEquals("298.0", sheet<TextView>(R.id.vip_tv_wx_price).text)
        val checks = { listOf(R.id.vip_icon_zfb_pay, R.id.vip_icon_wx_pay).map { shadowOf(sheet<ImageView>(it).drawable).createdFromResId } }
        click(sheet(R.id.vip_line_wx))
        assertEquals(listOf(R.mipmap.vip_icon_no, R.mipmap.vip_icon_yes), checks())
        click(sheet(R.id.vip_line_zfb))
        assertEquals(listOf(R.mipmap.vip_icon_yes, R.mipmap.vip_icon_no), checks())
        // Status 4000 ends in the failure toast. Both attempts were ordered, the year plan at
        // 198.00 and the lifetime plan at 298.00, and neither finished the page.
        PayTask.setNextResultStatus("4000")
        click(sheet(R.id.vipConfirmPrimary))
        waitUntil("failed") { toast() == "支付失败" }
        assertEquals(2, orders.size)
        assertTrue(orders[0], orders[0].contains("total_amount=198.00"))
        assertTrue(orders[1], orders[1].contains("total_amount=298.00"))
        assertFalse(vip.isFinishing)

        // The member agreement link opens the agreement page.
        vip.binding.content.links().getValue("《会员协议》").onClick(vip.binding.content)
        assertEquals("会员协议", next(vip, TermWebViewActivity::class.java).binding.toolBar.title.text)
    }

    @Test
    fun wechatPayResultComesBackThroughTheEntryScreen() {
        val main = loginFromStart("13800000013")
        val vip = vipCenter(main, meTab(main).binding.meEnterVipCenter)
        val orders = alipayOrders(vip)
        click(vip.binding.vipBottomBtn)
        click(sheet(R.id.vip_line_wx))
        // Reading ThisApp.instance.wxapi may throw until the WeChat app id has loaded, so the wait
        // retries inside runCatching.
        waitUntil("wechat app id") { runCatching { ThisApp.instance.wxapi }.isSuccess }
        val before = ThisApp.instance.wxapi
        click(sheet(R.id.vipConfirmPrimary))
        // Confirming a WeChat payment replaces ThisApp.instance.wxapi, and no Alipay order may be
        // emitted.
        waitUntil("wechat order") { ThisApp.instance.wxapi !== before }
        assertTrue(orders.isEmpty())
        // Result code 0 gives the success toast and finishes the entry screen; -2 gives the
        // cancelled toast and -1 the failure toast.
        val entry = launch(WXPayEntryActivity::class.java, wechatAnswers(0))
        waitUntil("paid") { toast() == "支付成功" }
        assertTrue(entry.isFinishing)
        launch(WXPayEntryActivity::class.java, wechatAnswers(-2))
        waitUntil("cancelled") { toast() == "支付已取消" }
        launch(WXPayEntryActivity::class.java, wechatAnswers(-1))
        waitUntil("failed") { toast() == "支付失败" }
    }

    @Test
    fun backAsksNonVipBeforeLeavingAndOfflineCenterLoadsNothing() {
        val phone = "13800000014"
        val main = loginFromStart(phone)
        val me = meTab(main)
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetworkInfo
        // With no active network the center loads nothing: opening it toasts a network hint,
        // confirming in the sheet toasts another and the plan name stays empty. The saved network
        // is put back later.
        shadowOf(cm).setActiveNetworkInfo(null)
        click(me.binding.meEnterVipCenter)
        val offline = next(main, VipCenterActivity::class.java)
        assertEquals("请检查网络以获取VIP价格等信息", toast())
        click(offline.binding.vipBottomBtn)
        click(sheet(R.id.vipConfirmPrimary))
        assertEquals("请检查网络以获取VIP信息", toast())
        assertEquals("", offline.binding.vipName1.text.toString())

        // A non-VIP pressing back is asked first: the buy button keeps the center open, the exit
        // button finishes it. idle() lets the dialog show before it is looked up.
        offline.onBackPressed()
        idle()
        click(dialog(offline, BackBuyVipDialogFragment::class.java)!!.requireView().findViewById(R.id.buyvipBtnBuy))
        assertFalse(offline.isFinishing)
        offline.onBackPressed()
        idle()
        click(dialog(offline, BackBuyVipDialogFragment::class.java)!!.requireView().findViewById(R.id.buyvipBtnExit))
        assertTrue(offline.isFinishing)

        // A VIP leaves without being asked; the member card opens the center too.
        shadowOf(cm).setActiveNetworkInfo(network)
        backend.grantVip(phone, 1)
        reenter(main)
        waitUntil("vip") { ThisApp.userInfo!!.data.is_vip }
        // Once the reload reports is_vip, the member card opens the center, and back finishes it
        // without asking.
        val vip = vipCenter(main, me.binding.con1LoginNonecer)
        vip.onBackPressed()
        idle()
        assertTrue(vip.isFinishing)
        assertNull(dialog(vip, BackBuyVipDialogFragment::class.java))
    }

    @Test
    fun refundIsSubmittedListedAndShownInDetail() {
        val main = vipLogin("13800000015")
        click(meTab(main).binding.refund)
        val refund = next(main, RefundActivity::class.java)
        // The read-and-understood button starts with a 19-second countdown in its label; after 19
        // seconds it is still disabled and one more second enables it.
        assertEquals("我已阅读并知晓  (19)S", refund.binding.btn.text)
        idle(19)
        assertFalse(refund.binding.btn.isEnabled)
        idle(1)
        assertTrue(refund.binding.btn.isEnabled)
        assertFalse(refund.binding.toolBar.myRefund.isShown)
        // Accepting the notice hides the time section.
        click(refund.binding.btn)
        assertEquals(View.GONE, refund.binding.lineTime.visibility)

        // Two refunds are submitted, the second after picking another category with
        // btn2Suggestion; toastAfter is needed because both success toasts have the same text.
        assertEquals("申请退款成功", toastAfter { fillRefund(refund, "定位不准", "pay@example.com", "198") })
        click(refund.binding.btn2Suggestion)
        assertEquals("申请退款成功", toastAfter { fillRefund(refund, "不想用了", "other@example.com", "68.5") })

        click(refund.binding.toolBar.myRefund)
        val mine = next(refund, MyRefundActivity::class.java)
        // The list must show both refunds; the row at index 1 is the second application, as its
        // detail shows: the row's id, status 0, the chosen category, and the second amount,
        // account and reason.
        waitUntil("list") { mine.binding.recycle.childCount == 2 }
        val row = mine.binding.recycle.getChildAt(1)
        click(row.findViewById(R.id.detail))
        val detail = next(mine, RefundDetailActivity::class.java)
        waitUntil("detail") { detail.binding.reason.text.isNotEmpty() }
        assertEquals(listOf(row.findViewById<TextView>(R.id.id).text.toString(), "0", "其他问题", "68.5", "other@example.com", "不想用了"),
            with(detail.binding) { listOf(id2, status, type, amount, account, reason).map { it.text.toString() } })
    }

    @Test
    fun refundFormNeedsEveryFieldAndALogin() {
        val phone = "13800000016"
        val main = vipLogin(phone)
        click(meTab(main).binding.refund)
        val refund = next(main, RefundActivity::class.java)
        // An empty account is refused with the incomplete-information toast; a lone dot as amount
        // gets the same text, so toastAfter requires a fresh toast.
        fillRefund(refund, "定位不准", "", "25")
        assertEquals("请输入完整信息", toast())
        assertEquals("an amount that is no number", "请输入完整信息", toastAfter { fillRefund(refund, "定位不准", "pay@example.com", ".") })
        assertEquals("申请退款成功", toastAfter { fillRefund(refund, "定位不准", "pay@example.com", "25") })
        // The submitted refund is read back through the API with a token for the same phone: with
        // no category chosen, its refundType is 1.
        val token = account(phone)
        val id = api(token, "GET", "/app/refundList").getAsJsonObject("data").getAsJsonArray("list").single().asJsonObject["id"]
        assertEquals("the default type", 1, api(token, "GET", "/app/refundInfo?id=$id").getAsJsonObject("data")["refundType"].asInt)

        // After a logout the open form refuses to commit and asks for a login.
        ThisApp.instance.logout()
        idle()
        click(refund.binding.btnCommit)
        assertEquals("请先登录", toast())
    }

    @Test
    fun refundRowAndCardsFollowMembership() {
        val phone = "13800000017"
        val main = loginFromStart(phone)
        val me = meTab(main)
        // Before the user info has loaded, the refund row and the plan card do nothing.
        ThisApp.userInfo = null
        // performClick is called on the views directly; with no user info neither click may start
        // an activity or show the refund dialog.
        me.binding.refund.performClick()
        me.binding.con1LoginNonecer.performClick()
        idle()
        assertNull(shadowOf(main).nextStartedActivity)
        assertTrue(me.childFragmentManager.fragments.none { it is RefundNullDialogFragment })
        // Once the user info is reloaded, a non-VIP's refund row shows RefundNullDialogFragment,
        // which its agree button dismisses.
        reenter(main)
        waitUntil("user info") { ThisApp.userInfo != null }
        click(me.binding.refund)
        val none = me.childFragmentManager.fragments.filterIsInstance<RefundNullDialogFragment>().single()
        click(none.requireView().findViewById(R.id.cancel_account_agree))
        assertTrue(me.childFragmentManager.fragments.none { it is RefundNullDialogFragment })

        // A one-day trial counts as VIP but can't be refunded; its card leads to the center.
        api(account(phone), "POST", "/app/freeTrial", "{}")
        reenter(main)
        // vip_type 5 marks the trial; the refund row still only shows the dialog, while the card
        // opens the VIP center.
        waitUntil("trial") { ThisApp.userInfo!!.data.vip_type == 5 }
        click(me.binding.refund)
        assertNull(shadowOf(main).nextStartedActivity)
        assertTrue(me.childFragmentManager.fragments.any { it is RefundNullDialogFragment })
        vipCenter(main, me.binding.con1LoginNonecer)

        ThisApp.instance.logout()
        idle()
        // Logged out, each of the three entries leads to the login screen instead.
        for (entry in listOf(me.binding.refund, me.binding.con1LoginNonecer, me.binding.meEnterVipCenter)) {
            click(entry)
            next(main, LoginActivity::class.java)
        }
    }
}
