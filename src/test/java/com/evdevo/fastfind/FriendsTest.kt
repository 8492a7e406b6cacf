/*
 * Drives the friend features through the app's own screens under Robolectric, with my phone logged
 * in through the UI and other phones acting only through the backend's HTTP API and their own push
 * sockets. Each test starts by logging in from a fresh install; the private helpers here add
 * waiting for a resumed dialog, tapping inside it, scrolling a RecyclerView row into view and
 * reading the list out of an API answer. Server state is checked through the API after UI actions,
 * and three tests shut the backend down midway to check that failures come out as toasts.
 */
package com.evdevo.fastfind

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evdevo.fastfind.activity.BaseViewModelActivity
import com.evdevo.fastfind.activity.addfriend.AddFriendActivity
import com.evdevo.fastfind.activity.mymessage.MyMessageActivity
import com.evdevo.fastfind.activity.setting.SettingActivity
import com.evdevo.fastfind.activity.trajectory.TrajectoryActivity
import com.evdevo.fastfind.activity.vipcenter.VipCenterActivity
import com.evdevo.fastfind.app.ThisApp
import com.evdevo.fastfind.bottom.tab1.Tab_1_Fragment
import com.evdevo.fastfind.bottom.tab4.Tab_4_Fragment
import com.evdevo.fastfind.dialog.AddFriendAccountDialogFragment
import com.evdevo.fastfind.dialog.AddFriendNotLoginDialogFragment
import com.evdevo.fastfind.dialog.AddFriendVipDialogFragment
import com.evdevo.fastfind.dialog.DeleteFriendDialogFragment
import com.evdevo.fastfind.dialog.DeleteMessageDialogFragment
import com.evdevo.fastfind.dialog.DeleteMessageFragment
import com.evdevo.fastfind.dialog.NotOnlineFriendDialogFragment
import com.evdevo.fastfind.dialog.ShareDialogFragment
import com.evdevo.fastfind.dialog.WebSocketAddFriendDialogFragment
import com.evdevo.fastfind.dialog.termservice.TermWebViewActivity
import com.evdevo.fastfind.main.MainActivity
import com.evdevo.fastfind.util.commom.MMKVUtils
import com.google.gson.JsonObject
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class FriendsTest : AppTest() {
    /**
     * My phone is the one logged in through the UI; pal is the other device, which acts only
     * through the API.
     */
    private val me = "13800000011"
    private val pal = "13900000022"
    /** [phone] (pal by default) signs up as a VIP and asks to add [me] once my socket is up; returns its token. */
    private fun palAsks(phone: String = pal): String {
        val token = account(phone)
        // Made a VIP so that its add-friend request is accepted by the backend.
        backend.grantVip(phone, 3)
        // The backend answers code 500 until my push socket is registered, so the ask is repeated
        // until some other code comes back; without goOnline this times out after ten seconds.
        waitUntil("my socket online") { ask(token, me)["code"].asInt != 500 }
        return token
    }

    /**
     * Waits until a fragment of the type is resumed, then returns the first one of that type; fm
     * defaults to the activity's fragments, but a dialog that a fragment opens must be looked up
     * in that fragment's child manager.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : DialogFragment> shown(activity: FragmentActivity, type: Class<T>, fm: () -> List<Fragment> =
        { activity.supportFragmentManager.fragments }): T {
        waitUntil(type.simpleName) { fm().any { type.isInstance(it) && it.isResumed } }
        return fm().first { type.isInstance(it) } as T
    }

    private fun DialogFragment.tap(id: Int) = click(requireView().findViewById(id))

    /** My socket goes online, pal asks, I agree on the push dialog; returns pal's token. */
    private fun befriend(main: MainActivity): String {
        // Must run before palAsks, since the request only gets through once my socket service is
        // running.
        goOnline()
        val token = palAsks()
        // btnRight agrees to the request; btnLeft rejects it.
        shown(main, WebSocketAddFriendDialogFragment::class.java).tap(R.id.btnRight)
        waitUntil("agreed") { toast() == "添加成功" }
        return token
    }

    private fun RecyclerView.row(position: Int): View {
        // RecyclerView only has view holders for rows on screen, so a row further down has none
        // until scrolled to.
        scrollToPosition(position) // as a person scrolls the list to it
        waitUntil("row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The list array under data, as friendList and messages answer.
     */
    private fun JsonObject.list() = getAsJsonObject("data").getAsJsonArray("list")

    @Test
    fun requestPushedOverSocketIsAgreedOnMain() {
        val main = loginFromStart(me)
        goOnline()
        val token = palAsks()
        val first = shown(main, WebSocketAddFriendDialogFragment::class.java)
        // A second request comes before the first is answered; each dialog answers its own sender.
        val other = palAsks("13900000023")
        // The count of two shows the second dialog opened beside the first rather than replacing
        // it.
        waitUntil("second dialog") { main.supportFragmentManager.fragments.count { it is WebSocketAddFriendDialogFragment } == 2 }
        // The text names pal's phone, so first is pal's dialog and not the second asker's.
        assertEquals("手机号为${pal}的用户请求添加您为关心的人", first.requireView().text(R.id.content))
        first.tap(R.id.btnRight)
        waitUntil("agreed") { toast() == "添加成功" }
        // Agreeing makes me pal's friend on the server, while the second asker, not yet answered,
        // has no friends.
        assertEquals(ThisApp.userInfo!!.data.user_id, api(token, "GET", "/app/friendList").list()[0].asJsonObject["user_id"].asInt)
        assertEquals(0, api(other, "GET", "/app/friendList").list().size())
        // The second is answered with the server gone: the failure is told, not thrown.
        backend.shutdown()
        // After agreeing, only the second asker's dialog is left, so single() finds it; btnLeft
        // rejects.
        main.supportFragmentManager.fragments.filterIsInstance<WebSocketAddFriendDialogFragment>().single().tap(R.id.btnLeft)
        waitUntil("failure told") { toast() == "拒绝失败" }

        // The main screen, once gone, no longer holds the push and message slots.
        controllerOf(main).pause().stop().destroy()
        assertNull(BaseViewModelActivity.webSocketListener)
        assertNull(BaseViewModelActivity.showMessage)
    }

    @Test
    fun friendsTabListsFriendsLastPositionAndOpensTrajectory() {
        val main = loginFromStart(me)
        val token = befriend(main)
        // The position pal uploads becomes its last position on my friends tab.
        api(token, "POST", "/app/uploadPosition", "{\"latitude\":\"28.18\",\"longitude\":\"112.94\",\"locationName\":\"岳麓书院\",\"locationType\":1}")
        // Leaving the friends tab and coming back makes it load its list again, now with pal's
        // upload.
        main.tab(3)
        val friends = (main.tab(0) as Tab_1_Fragment)
        val list = friends.binding.recycle
        // Two rows: the header at 0, which shows the sample trace's last point dated today, and
        // pal's row at 1.
        waitUntil("friend row") { list.adapter?.itemCount == 2 }
        assertEquals("示例轨迹点10", list.row(0).text(R.id.locationInfo))
        assertEquals("${LocalDate.now()} 14:45:00", list.row(0).text(R.id.time))
        val row = list.row(1)
        assertEquals("岳麓书院", row.text(R.id.locationInfo))
        // pal's time is stamped when the backend receives the upload, so only its format is
        // checked.
        assertTrue(row.text(R.id.time).matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
        click(row.findViewById(R.id.btnRight))
        val trace = shadowOf(main).nextStartedActivity
        assertEquals(TrajectoryActivity::class.java.name, trace.component!!.className)
        // The id extra FRIEND opens a friend's trajectory; which friend is handed over in
        // ThisApp.mCurrentFriend, not in the intent.
        assertEquals("FRIEND", trace.getStringExtra("id"))
        assertEquals(api(token, "GET", "/app/userInfo").getAsJsonObject("data")["user_id"].asInt, ThisApp.mCurrentFriend.user_id)
    }

    @Test
    fun deletingFriendFromRowTellsServerAndReloads() {
        val main = loginFromStart(me)
        val token = befriend(main)
        main.tab(3)
        val friends = (main.tab(0) as Tab_1_Fragment)
        val list = friends.binding.recycle
        waitUntil("friend row") { list.adapter?.itemCount == 2 }
        click(list.row(1).findViewById(R.id.delete))
        // The delete dialog is opened by the tab fragment, so it is looked up in the tab's child
        // fragment manager.
        shown(main, DeleteFriendDialogFragment::class.java) { friends.childFragmentManager.fragments }.tap(R.id.btnRight)
        waitUntil("deleted") { toast() == "删除成功！" }
        waitUntil("list reloaded") { list.adapter?.itemCount == 1 }
        assertEquals(0, api(token, "GET", "/app/friendList").list().size())
        // Deleting leaves a message of type 3 at the top of pal's messages.
        assertEquals(3, api(token, "GET", "/app/messages").list()[0].asJsonObject["message_type"].asInt)

        // With the server gone, coming back to the tab tells the failure instead of crashing.
        backend.shutdown()
        main.tab(1)
        // Returning to the friends tab makes it request the list again, which now fails.
        main.tab(0)
        // The failure toast carries the request error, which names the backend host.
        waitUntil("failure told") { toast()!!.contains("service.example") }
    }

    @Test
    fun freeButtonsGiveTrialAndOpenSampleTrace() {
        // With no sample points, the header row's texts stay empty, as checked below.
        backend.setSamplePoints(0)
        val main = loginFromStart(me)
        // The friends tab is among main's fragments right after login, so no tab click is needed.
        val friends = main.supportFragmentManager.fragments.filterIsInstance<Tab_1_Fragment>().first()
        click(friends.binding.free)
        waitUntil("trial") { toast() == "已领取一天免费会员" }
        // Kept to compare: the refused second claim must leave the user info unchanged.
        val trial = api(MMKVUtils.getToken(), "GET", "/app/userInfo").getAsJsonObject("data")
        // Reset so that toast() is null unless the second claim shows a new toast.
        ShadowToast.reset()
        click(friends.binding.free)
        // There is no condition to wait for, so a fixed pause gives a possible answer time to
        // arrive before the looper is drained.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull("a second claim is refused", toast())
        assertEquals(trial, api(MMKVUtils.getToken(), "GET", "/app/userInfo").getAsJsonObject("data"))
        val list = friends.binding.recycle
        // With no friends, the header is the only row.
        waitUntil("header") { list.adapter?.itemCount == 1 }
        assertEquals("a sample without points leaves the header's texts empty", "", list.row(0).text(R.id.time))
        click(list.row(0).findViewById(R.id.free))
        val trace = shadowOf(main).nextStartedActivity
        assertEquals(TrajectoryActivity::class.java.name, trace.component!!.className)
        assertEquals("FREE", trace.getStringExtra("id"))
    }

    @Test
    fun nonVipAddFriendOffersVipOrExit() {
        val main = loginFromStart(me)
        val friends = main.supportFragmentManager.fragments.filterIsInstance<Tab_1_Fragment>().first()
        click(friends.binding.btnAdd)
        val add = next(main, AddFriendActivity::class.java)
        // Ten digits; the toast is checked without waiting, so the phone number is rejected on the
        // device.
        type(add.binding.phone, "1390000002")
        click(add.binding.btn)
        assertEquals("请输入正确的手机号", toast())
        type(add.binding.phone, pal)
        click(add.binding.btn)
        // A non-VIP gets the VIP dialog instead of a confirmation, and its buy button opens the
        // VIP center.
        shown(add, AddFriendVipDialogFragment::class.java).tap(R.id.buyvipBtnBuy)
        assertEquals(VipCenterActivity::class.java.name, shadowOf(add).nextStartedActivity.component!!.className)
        // Back on a non-VIP screen brings up the VIP dialog again, and its exit button finishes
        // the screen.
        click(add.binding.toolBar.back)
        shown(add, AddFriendVipDialogFragment::class.java).tap(R.id.buyvipBtnExit)
        assertTrue(add.isFinishing)
    }

    @Test
    fun vipAddFriendShowsEachServerAnswer() {
        account(me)
        // me signs up and becomes a VIP through the API before the UI login, so the login finds a
        // VIP account.
        backend.grantVip(me, 3)
        val main = loginFromStart(me)
        click(main.supportFragmentManager.fragments.filterIsInstance<Tab_1_Fragment>().first().binding.btnAdd)
        val add = next(main, AddFriendActivity::class.java)
        // Types the phone, presses send and agrees on the confirmation, whose text repeats the
        // phone.
        fun send(phone: String) {
            type(add.binding.phone, phone)
            click(add.binding.btn)
            val confirm = shown(add, AddFriendAccountDialogFragment::class.java)
            assertEquals("确定添加 $phone 为关心的人吗？", confirm.requireView().text(R.id.content))
            confirm.tap(R.id.btnRight)
        }
        send(pal)
        // pal has no account yet, so the answer is the invite dialog.
        val invite = shown(add, AddFriendNotLoginDialogFragment::class.java)
        // The message TextView has no id and is reached as the second child of the dialog's root.
        assertEquals("该手机号还未注册，邀请对方下载后再添加吧", ((invite.requireView() as ViewGroup).getChildAt(1) as TextView).text)
        assertEquals("去邀请", invite.requireView().text(R.id.cancel_account_agree))
        invite.tap(R.id.cancel_account_agree)
        shown(add, ShareDialogFragment::class.java).dismiss()
        // pal now has an account but no open socket, so the next send gets the not-online dialog.
        val token = account(pal)
        send(pal)
        shown(add, NotOnlineFriendDialogFragment::class.java).tap(R.id.cancel_account_agree)
        // pal's socket is open, so the third send goes through.
        online(token)
        send(pal)
        waitUntil("sent") { toast() == "申请成功,等待对方同意!" }
        // The request reaches pal as a message of type 0; once pal handles it with deal_type 1,
        // the next send gets the already-added answer.
        val request = api(token, "GET", "/app/messages").list()[0].asJsonObject
        assertEquals(0, request["message_type"].asInt)
        api(token, "POST", "/app/handleFriendRequest", "{\"friend_id\":${request["friend_id"].asInt},\"deal_type\":1}")
        send(pal)
        waitUntil("already") { toast() == "你已添加该用户为关心的人!" }
        click(add.binding.toolBar.back)
        assertTrue("a VIP leaves freely", add.isFinishing)
    }

    private fun messages(main: MainActivity): MyMessageActivity {
        // The message box opens from a row on tab 3.
        click((main.tab(3) as Tab_4_Fragment).binding.meLineMyMesage)
        return next(main, MyMessageActivity::class.java)
    }

    @Test
    fun homeTabClockTicksAndOfflineListsOnlyToast() {
        val main = loginFromStart(me)
        val friends = (main.tab(0) as Tab_1_Fragment)
        val clock = { friends.binding.time.text.toString() }
        // The clock's value depends on the current time, so only its format is checked, then that
        // it changes.
        waitUntil("clock") { clock().matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")) }
        val shown = clock()
        waitUntil("tick") { clock() != shown }
        click(friends.binding.myTrajectory)
        assertEquals("MY", shadowOf(main).nextStartedActivity.getStringExtra("id"))

        val network = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        // With no active network, both the friends tab and the message box show a network toast.
        network.setActiveNetworkInfo(null)
        main.tab(3)
        main.tab(0)
        assertEquals("请检查网络以获取好友轨迹", toast())
        val box = messages(main)
        assertEquals("获取消息失败请检查你的网络", toast())
        // The box stays empty while offline.
        assertEquals(0, box.binding.recycle.adapter!!.itemCount)
    }

    @Test
    fun requestPushedOnOtherScreenIsRejectedThere() {
        val main = loginFromStart(me)
        goOnline()
        click((main.tab(3) as Tab_4_Fragment).binding.meLine2)
        val settings = next(main, SettingActivity::class.java)
        // Paused as the system would when settings covers it.
        controllerOf(main).pause()
        // 用户协议 opens above 软件设置 and closes; the request shows on the screen come back to.
        click(settings.binding.linearLayout2)
        val terms = next(settings, TermWebViewActivity::class.java)
        // Settings is stopped under the terms screen and later restarted and resumed, so the push
        // goes to the screen that came back, not to main.
        controllerOf(settings).pause().stop()
        click(terms.binding.toolBar.back)
        controllerOf(terms).pause().stop().destroy()
        controllerOf(settings).restart().resume()
        palAsks()
        shown(settings, WebSocketAddFriendDialogFragment::class.java).tap(R.id.btnLeft)
        // The paused main screen got no dialog.
        assertNull(dialog(main, WebSocketAddFriendDialogFragment::class.java))
        waitUntil("rejected") { toast() == "拒绝成功" }
        // Rejecting leaves a message of type 2 at the top of my messages.
        assertEquals(2, api(MMKVUtils.getToken(), "GET", "/app/messages").list()[0].asJsonObject["message_type"].asInt)
    }

    @Test
    fun messagesListByTypeAndAgreeFromRow() {
        val main = loginFromStart(me)
        val token = befriend(main)
        val myId = ThisApp.userInfo!!.data.user_id
        // pal removes me, then asks again, retrying until the backend answers 200.
        api(token, "DELETE", "/app/delFriend?id=$myId")
        waitUntil("asked again") { ask(token, me)["code"].asInt == 200 }
        val list = messages(main).binding.recycle
        waitUntil("rows") { list.adapter?.itemCount == 3 }
        val types = { (0..2).map { list.adapter!!.getItemViewType(it) } }
        // Row 0 is the new request (type 0), row 1 a type 4 row showing pal's phone, and row 2 the
        // request agreed to earlier (type 1).
        assertEquals(listOf(0, 4, 1), types())
        assertEquals(pal, list.row(1).text(R.id.phone))
        click(list.row(0).findViewById(R.id.yes))
        waitUntil("handled") { toast() == "处理成功" }
        // Agreeing turns row 0 from type 0 to 1 in place; the other rows keep their types.
        waitUntil("agreed row") { types() == listOf(1, 4, 1) }
        assertEquals(myId, api(token, "GET", "/app/friendList").list()[0].asJsonObject["user_id"].asInt)
    }

    @Test
    fun rejectThenDeleteMessage() {
        val main = loginFromStart(me)
        goOnline()
        palAsks()
        // Two requests from two phones give two rows.
        palAsks("13900000023")
        val box = messages(main)
        val list = box.binding.recycle
        val mine = { api(MMKVUtils.getToken(), "GET", "/app/messages").list().map { it.asJsonObject["message_type"].asInt } }
        waitUntil("request rows") { list.adapter?.itemCount == 2 }
        click(list.row(1).findViewById(R.id.no))
        // Rejecting turns row 1 into type 2.
        waitUntil("rejected row") { list.adapter!!.getItemViewType(1) == 2 }
        // The delete icon remembers the row; its second confirmation rejects that request.
        click(list.row(0).findViewById(R.id.delete))
        // Declining the first confirmation keeps the message; the second dialog is then shown
        // directly.
        shown(box, DeleteMessageFragment::class.java).tap(R.id.cancel_account_disAgree)
        DeleteMessageDialogFragment.show(box.supportFragmentManager)
        shown(box, DeleteMessageDialogFragment::class.java).tap(R.id.cancel_account_agree)
        waitUntil("both rejected") { (0..1).map { list.adapter!!.getItemViewType(it) } == listOf(2, 2) }
        // The backend holds both as rejected too.
        assertEquals(listOf(2, 2), mine())
        click(list.row(0).findViewById(R.id.delete))
        // Agreeing on the first confirmation deletes the message.
        shown(box, DeleteMessageFragment::class.java).tap(R.id.cancel_account_agree)
        waitUntil("deleted") { toast() == "删除成功" }
        waitUntil("one left") { list.adapter!!.itemCount == 1 }
        // The server keeps only the one left.
        assertEquals(listOf(2), mine())

        // With the server gone, the second rejection reports the failure and the screen stays.
        backend.shutdown()
        DeleteMessageDialogFragment.show(box.supportFragmentManager)
        shown(box, DeleteMessageDialogFragment::class.java).tap(R.id.cancel_account_agree)
        waitUntil("failure shown") { toast()!!.contains("service.example") }
        // The failure leaves the message box open.
        assertFalse(box.isFinishing)
    }
}
