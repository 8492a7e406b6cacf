/*
 * Declares the HTTP endpoints as a Retrofit interface and builds the three configured
 * implementations that the repository uses. Each suspend method maps to one request: @Query values
 * are appended to the URL, and @Body objects are serialized to JSON by the Gson converter that
 * NetworkModule installs. That same converter also decodes each response into the declared return
 * type. The companion factories pair a client from NetworkModule with a Retrofit base URL, so one
 * interface yields instances that differ in host or in whether the token interceptor runs.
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

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it against the root of the base URL's host;
 * any path segment in the base URL would be dropped.
 */
interface DefaultNetworkService {

    @GET("/public/onlineSupportLink")
    suspend fun getOnlineSupportLink(
        @Query("fromProject") fromProject: String
    ): OnlineSupportLink

    @GET("/public/version")
    suspend fun getAppVersions(
        @Query("fromProject") fromProject: Int
    ): AppVersionList

    @POST("/public/sms")
    suspend fun getPhoneCodeSms(
        @Body phone: SmsLoginFromUser
    ): PhoneCodeSms

    @POST("/public/login")
    suspend fun login(
        @Body user: LoginUser
    ): LoginResponse

    @GET("/app/userInfo")
    suspend fun getUserInfo(): UserInfoResponse

    @POST("/app/feedback")
    suspend fun sendFeedback(
        @Body question: Question
    ): QuestionFeedBackResponse

    @POST("/app/disableAccount")
    suspend fun cancelAccount(): CancelAccountResponse

    @POST("/app/vipPrices")
    suspend fun getVipPrices(
        @Body vipBody: VipBody
    ): VipDataListResponse

    @GET("/public/payments")
    suspend fun getPayment(
        @Query("fromProject") fromProject: Int
    ): PaymentResponse

    @POST("/app/alipay")
    suspend fun getAliPayDetail(
        @Body aliPayBody: AliPayBody
    ): AliPayResponse

    @POST("/app/wxpay")
    suspend fun getWxPayDetail(
        @Body wxPayBody: WxPayBody
    ): WxPayResponse

    /**
     * The fixed json=true query is part of the relative URL itself, so Retrofit sends it
     * unchanged; the repository calls this only through the createNotBase instance.
     */
    @GET("/ipJson.jsp?json=true")
    suspend fun getStrIpOnBack(): IpInfo

    @GET("/app/messages")
    suspend fun getMessageList(): MessageListResponse

    /**
     * The DELETE request carries no body; the message id travels as a query parameter instead.
     */
    @DELETE("/app/delMessage")
    suspend fun deleteMessage(
        @Query("id") id: Int
    ): CommonResponse

    @POST("/app/handleFriendRequest")
    suspend fun handleFriendRequest(
        @Body body: HandleFriendBody
    ): CommonResponse

    @GET("/app/refundList")
    suspend fun getRefundList(): RefundListResponse

    @POST("/app/vip/applyRefund")
    suspend fun applyRefund(
        @Body body: ApplyRefundBody
    ): CommonResponse

    @GET("/app/refundInfo")
    suspend fun refundInfo(
        @Query("id") id: String
    ): RefundDetailResponse

    @GET("/app/mapConfig")
    suspend fun getAmapKey(
        @Query("from_project") from_project: Int
    ): MapKeyResponse

    @GET("/app/friendList")
    suspend fun getFriendList(): FriendListResponse

    @POST("/app/getTrace")
    suspend fun getTraceList(
        @Body body: TraceListBody
    ): TraceListResponse

    @POST("/app/uploadPosition")
    suspend fun uploadPosition(
        @Body body: UploadPositionBody
    ): CommonResponse

    @POST("/app/vip/addFriend")
    suspend fun addFriend(
        @Body body: AddFriendBody
    ): CommonResponse

    /**
     * The id is nullable, and if null is passed Retrofit leaves the id parameter out entirely
     * rather than sending an empty value.
     */
    @DELETE("/app/delFriend")
    suspend fun deleteFriend(@Query("id") userid: Int?): CommonResponse

    @POST("/app/freeTrial")
    suspend fun freeTrial(): CommonResponse

    /**
     * Each factory builds a fresh OkHttpClient and Retrofit on every call, so repeated calls would
     * create separate connection pools; the repository calls each factory once, through lazy.
     */
    companion object {
        fun createPublic(): DefaultNetworkService {
            return NetworkModule.provideRetrofitPublic(NetworkModule.provideOkHttpClientPublic())
                .create(DefaultNetworkService::class.java)
        }

        fun createApp(): DefaultNetworkService {
            return NetworkModule.provideRetrofitApp(NetworkModule.provideOkHttpClientApp())
                .create(DefaultNetworkService::class.java)
        }

        /**
         * Uses the same interceptor-equipped client as createApp and differs from it only in base
         * URL.
         */
        fun createNotBase(): DefaultNetworkService {
            return NetworkModule.provideRetrofitNotBase(NetworkModule.provideOkHttpClientApp())
                .create(DefaultNetworkService::class.java)
        }
    }
}
