/*
 * Forwards each app-level network call to one of three lazily built Retrofit implementations of
 * the same service interface, and returns the decoded response body directly. Calls made before
 * login (SMS code, login, version, support link and payment list) go to the public instance, whose
 * client adds no headers. Account, VIP, message, friend, refund and trace calls go to the app
 * instance, whose client adds the token and timestamp headers once a user is logged in. Every
 * function suspends, so callers must run it in a coroutine and handle the exceptions Retrofit
 * raises for network failures or non-2xx responses.
 */
package com.evdevo.fastfind.api.bean.repository

import com.evdevo.fastfind.api.bean.receive.AliPayResponse
import com.evdevo.fastfind.api.bean.receive.AppVersionList
import com.evdevo.fastfind.api.bean.receive.CancelAccountResponse
import com.evdevo.fastfind.api.bean.receive.CommonResponse
import com.evdevo.fastfind.api.bean.receive.FriendListResponse
import com.evdevo.fastfind.api.bean.receive.IpInfo
import com.evdevo.fastfind.api.bean.receive.LoginResponse
import com.evdevo.fastfind.api.bean.receive.MapKeyResponse
import com.evdevo.fastfind.api.bean.receive.MessageListResponse
import com.evdevo.fastfind.api.bean.receive.OnlineSupportLink
import com.evdevo.fastfind.api.bean.receive.PaymentResponse
import com.evdevo.fastfind.api.bean.receive.PhoneCodeSms
import com.evdevo.fastfind.api.bean.receive.QuestionFeedBackResponse
import com.evdevo.fastfind.api.bean.receive.RefundDetailResponse
import com.evdevo.fastfind.api.bean.receive.RefundListResponse
import com.evdevo.fastfind.api.bean.receive.TraceListResponse
import com.evdevo.fastfind.api.bean.receive.UserInfoResponse
import com.evdevo.fastfind.api.bean.receive.VipDataListResponse
import com.evdevo.fastfind.api.bean.receive.WxPayResponse
import com.evdevo.fastfind.api.bean.send.AddFriendBody
import com.evdevo.fastfind.api.bean.send.AliPayBody
import com.evdevo.fastfind.api.bean.send.ApplyRefundBody
import com.evdevo.fastfind.api.bean.send.HandleFriendBody
import com.evdevo.fastfind.api.bean.send.LoginUser
import com.evdevo.fastfind.api.bean.send.Question
import com.evdevo.fastfind.api.bean.send.SmsLoginFromUser
import com.evdevo.fastfind.api.bean.send.TraceListBody
import com.evdevo.fastfind.api.bean.send.UploadPositionBody
import com.evdevo.fastfind.api.bean.send.VipBody
import com.evdevo.fastfind.api.bean.send.WxPayBody

/**
 * A single process-wide object whose only state is the three service instances below, so these
 * functions can be called from any coroutine.
 */
object DefaultNetworkRepository {

    /**
     * Built on first use and then reused; Kotlin's default lazy is synchronized, so concurrent
     * first calls still create only one instance and one OkHttp client.
     */
    private val servicePublic: DefaultNetworkService by lazy { DefaultNetworkService.createPublic() }

    private val serviceApp: DefaultNetworkService by lazy { DefaultNetworkService.createApp() }

    /**
     * Points at a different host from the other two services, and only getStrIpOnBack uses it.
     */
    private val serviceNotBase: DefaultNetworkService by lazy { DefaultNetworkService.createNotBase() }

    suspend fun getOnlineSupportLink(fromProject: String): OnlineSupportLink =
        servicePublic.getOnlineSupportLink(fromProject)

    suspend fun getAppVersions(fromProject: Int): AppVersionList =
        servicePublic.getAppVersions(fromProject)

    suspend fun getPhoneCodeSms(phone: SmsLoginFromUser): PhoneCodeSms =
        servicePublic.getPhoneCodeSms(phone)

    suspend fun login(user: LoginUser): LoginResponse =
        servicePublic.login(user)

    suspend fun getUserInfo(): UserInfoResponse =
        serviceApp.getUserInfo()

    suspend fun sendFeedback(question: Question): QuestionFeedBackResponse =
        serviceApp.sendFeedback(question)

    suspend fun cancelAccount(): CancelAccountResponse =
        serviceApp.cancelAccount()

    suspend fun getVipPrices(vipBody: VipBody): VipDataListResponse =
        serviceApp.getVipPrices(vipBody)

    /**
     * Unlike the Alipay and WeChat Pay detail calls, the payment list goes through the public
     * instance, so it is sent without the Authorization header.
     */
    suspend fun getPayment(fromProject: Int): PaymentResponse =
        servicePublic.getPayment(fromProject)

    suspend fun getAliPayDetail(aliPayBody: AliPayBody): AliPayResponse =
        serviceApp.getAliPayDetail(aliPayBody)

    suspend fun getWxPayDetail(wxPayBody: WxPayBody): WxPayResponse =
        serviceApp.getWxPayDetail(wxPayBody)

    suspend fun getStrIpOnBack(): IpInfo =
        serviceNotBase.getStrIpOnBack()

    suspend fun getMessageList(): MessageListResponse =
        serviceApp.getMessageList()

    suspend fun deleteMessage(id: Int): CommonResponse =
        serviceApp.deleteMessage(id)

    suspend fun handleFriendRequest(body: HandleFriendBody): CommonResponse =
        serviceApp.handleFriendRequest(body)

    suspend fun getRefundList(): RefundListResponse =
        serviceApp.getRefundList()

    suspend fun applyRefund(body: ApplyRefundBody): CommonResponse =
        serviceApp.applyRefund(body)

    suspend fun refundInfo(id: String): RefundDetailResponse =
        serviceApp.refundInfo(id)

    /**
     * The argument is sent under the query key from_project, whereas the version and payment
     * requests use fromProject.
     */
    suspend fun getAmapKey(from_project: Int): MapKeyResponse =
        serviceApp.getAmapKey(from_project)

    suspend fun getFriendList(): FriendListResponse =
        serviceApp.getFriendList()

    suspend fun getTraceList(body: TraceListBody): TraceListResponse =
        serviceApp.getTraceList(body)

    suspend fun uploadPosition(body: UploadPositionBody): CommonResponse =
        serviceApp.uploadPosition(body)

    suspend fun addFriend(body: AddFriendBody): CommonResponse =
        serviceApp.addFriend(body)

    /**
     * The user id is sent as the id query parameter of a DELETE request; it is always non-null
     * here, even though the service method accepts null.
     */
    suspend fun deleteFriend(userid: Int): CommonResponse =
        serviceApp.deleteFriend(userid)

    suspend fun freeTrial(): CommonResponse =
        serviceApp.freeTrial()
}
