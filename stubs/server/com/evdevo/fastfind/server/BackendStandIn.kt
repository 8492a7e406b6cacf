// Test stand-in for the app's backend: an in-memory API on https://service.example:9035, the
// WebSocket push channel on https://fastfind.example:9035, and the IP lookup that the app asks at
// https://whois.pconline.com.cn/ipJson.jsp.
package com.evdevo.fastfind.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLEncoder
import java.security.KeyStore
import java.security.MessageDigest
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import kotlin.random.Random

/**
 * Runs three HTTPS servers that share one in-memory account store, guarded by this object's
 * monitor: a JSON API whose dispatcher sends each "METHOD path" key through route(), a WebSocket
 * server that records each authenticated socket so friend requests can be pushed to it, and an
 * endpoint that echoes the caller's IP. A test calls start() once, drives the app, then reads
 * state through smsCode and loginIp or changes it through the synchronized operator methods.
 * Failures travel as thrown Reply exceptions, and api() wraps every answer of the API server in a
 * code/message/data envelope. shutdown() stops all three servers on its first call only.
 */
class BackendStandIn {
    private class User(val id: Int, val phone: String) {
        /**
         * 0 means no trial and no plan yet, which freeTrial checks; freeTrial sets 5 and grantVip
         * sets the plan type.
         */
        var vipType = 0
        var vipUntil: LocalDateTime? = null
        val friends = mutableSetOf<Int>()
        val points = mutableListOf<Point>()
        /**
         * Computed against the clock on each read, so membership lapses with no write; a null
         * expiry is never VIP.
         */
        val isVip get() = vipUntil?.isAfter(LocalDateTime.now()) == true
    }
    /**
     * Latitude and longitude keep the exact strings that were uploaded, and getTrace echoes them
     * unchanged.
     */
    private class Point(val time: LocalDateTime, val lat: String, val lng: String, val name: String)
    /**
     * owner receives the message and friendId sent it; type 0 is a pending request, 1 accepted, 2
     * refused, and 3 a removal notice from delFriend.
     */
    private class Msg(val id: Int, val owner: Int, val friendId: Int, val phone: String, var type: Int)
    private class Plan(val type: Int, val name: String, val price: Double, val days: Long)
    /**
     * Carries both outcomes: route returns it on success and throws it through fail() on error, so
     * a check at any depth ends the request.
     */
    private class Reply(val code: Int, val msg: String, val data: Any? = null) : Exception(msg)

    /**
     * vipPrices lists plans in this order; type is the key that grantVip and the payment routes
     * look up.
     */
    private val plans = listOf(Plan(1, "年卡", 198.0, 365), Plan(4, "永久会员", 298.0, 36500), Plan(3, "月卡", 25.0, 30))
    private val users = mutableMapOf<String, User>()
    /**
     * Each login adds a new token and leaves older ones valid; only disableAccount removes a
     * user's tokens.
     */
    private val tokens = mutableMapOf<String, User>()
    /**
     * At most one pending code per phone: a new sms overwrites it and a successful login removes
     * it.
     */
    private val codes = mutableMapOf<String, String>()
    private val sockets = mutableMapOf<WebSocket, User>()
    private val msgs = mutableListOf<Msg>()
    private val refunds = mutableListOf<Pair<Int, Map<String, Any>>>()
    private val orders = mutableMapOf<String, Pair<Int, Int>>()
    private val feedback = mutableListOf<Triple<Int, Int, String>>()
    private var userSeq = 10000
    /**
     * Shared by order numbers, message ids and refund ids, so ids are unique across all three but
     * have gaps within any one kind.
     */
    private var seq = 0
    private var version = 1001 to "1.0.0.1"
    private var down = false
    private val disabled = mutableSetOf<String>()
    private val withdrawn = mutableSetOf<Int>()
    private var samplePoints = 10
    private val loginIps = mutableMapOf<String, String>()
    private var supportLink: String? = "https://service.example:9035/public/kefu.html"
    /**
     * Without disableHtmlEscaping, Gson would write '=' and '&' in ali_url as unicode escapes.
     */
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val stamp = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    private val http = MockWebServer().apply {
        useHttps(TLS.sslSocketFactory(), false)
        setDispatcher(object : Dispatcher() {
            override fun dispatch(r: RecordedRequest) = api(r)
        })
    }
    private val wss = MockWebServer().apply {
        useHttps(TLS.sslSocketFactory(), false)
        setDispatcher(object : Dispatcher() {
            override fun dispatch(r: RecordedRequest): MockResponse {
                // Dispatcher threads run alongside API requests, so the token lookup takes the
                // same lock.
                val u = synchronized(this@BackendStandIn) { tokens[r.getHeader("Authorization")] }
                return when {
                    // A wrong path gets 404 before the token is checked; only a valid token on the
                    // right path is upgraded.
                    r.path != "/app/ws/message" -> MockResponse().setResponseCode(404)
                    u == null -> MockResponse().setResponseCode(401)
                    else -> MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                        override fun onOpen(ws: WebSocket, response: Response) {
                            synchronized(this@BackendStandIn) { sockets[ws] = u }
                        }
                        override fun onClosing(ws: WebSocket, code: Int, reason: String) {
                            gone(ws)
                            // Answering with close code 1000 completes the closing handshake the
                            // client began.
                            ws.close(1000, null)
                        }
                        override fun onFailure(ws: WebSocket, t: Throwable, response: Response?) = gone(ws)
                    })
                }
            }
        })
    }

    // Answers the IP lookup with the caller's address as this server sees it.
    private val whois = HttpsServer.create().apply {
        httpsConfigurator = HttpsConfigurator(TLS.sslContext())
        createContext("/ipJson.jsp") { e ->
            val body = gson.toJson(mapOf("ip" to e.remoteAddress.address.hostAddress)).toByteArray()
            e.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            e.sendResponseHeaders(200, body.size.toLong())
            e.responseBody.use { it.write(body) }
        }
    }

    // Listens where the hosts file (-Djdk.net.hosts.file) points the app's names.
    fun start() {
        // Names resolve through the hosts file, so each server binds to the address mapped there;
        // backlog 0 leaves the IP server on the system default.
        http.start(InetAddress.getByName("service.example"), 9035)
        wss.start(InetAddress.getByName("fastfind.example"), 9035)
        whois.bind(InetSocketAddress(InetAddress.getByName("whois.pconline.com.cn"), 443), 0)
        whois.start()
    }

    // Not under the lock: closing sockets runs listener callbacks that take it.
    fun shutdown() {
        // also returns the old flag, so only the first call goes on; later calls return at once.
        if (synchronized(this) { down.also { down = true } }) return
        // Nested finally blocks stop each server even when an earlier shutdown throws.
        try {
            http.shutdown()
        } finally {
            try {
                wss.shutdown()
            } finally {
                whois.stop(0)
            }
        }
    }

    /** The code last issued to [phone] by /public/sms and not yet used to log in. */
    @Synchronized fun smsCode(phone: String): String? = codes[phone]

    /** The ip that [phone]'s last login sent. */
    @Synchronized fun loginIp(phone: String): String? = loginIps[phone]

    /** A completed payment for plan [vipType] (1 year, 4 lifetime, 3 month) by an existing account. */
    @Synchronized fun grantVip(phone: String, vipType: Int) {
        // An unknown plan type makes first() throw NoSuchElementException.
        val p = plans.first { it.type == vipType }
        val u = users[phone] ?: throw IllegalArgumentException("no account for $phone")
        // Extends from the current expiry while still VIP, otherwise from now: 10 days left plus a
        // 30-day month gives 40 days from now, while a lapsed account gets 30.
        u.vipUntil = (u.vipUntil?.takeIf { u.isVip } ?: now()).plusDays(p.days)
        u.vipType = vipType
    }

    /** Turns a payment channel ("aliPay", "wxPay") off, as the operator would. */
    @Synchronized fun disablePayment(payment: String) {
        disabled += payment
    }

    /** Takes plan [vipType] off the price list, as the operator would. */
    @Synchronized fun withdrawPlan(vipType: Int) {
        // Hides the plan from vipPrices only; the payment routes still look it up in the full
        // list.
        withdrawn += vipType
    }

    /** How many points the sample (virtual) trace has. */
    @Synchronized fun setSamplePoints(count: Int) {
        samplePoints = count
    }

    /** The online support page that /public/onlineSupportLink hands out; null when there is none. */
    @Synchronized fun setOnlineSupportLink(link: String?) {
        supportLink = link
    }

    @Synchronized fun setLatestVersion(code: Int, name: String) {
        version = code to name
    }

    @Synchronized private fun gone(ws: WebSocket) {
        sockets.remove(ws)
    }

    private fun now() = LocalDateTime.now().withNano(0)
    private fun fail(code: Int, msg: String): Nothing = throw Reply(code, msg)
    private fun ok(data: Any? = null, msg: String = "success") = Reply(200, msg, data)
    private fun byId(id: Int) = users.values.find { it.id == id }
    /**
     * A missing key or JSON null gives null; an object or array value makes asString throw, which
     * api() turns into 400.
     */
    private fun JsonObject.opt(k: String) = get(k)?.takeIf { !it.isJsonNull }?.asString
    /**
     * A missing parameter fails with 400 and names the key.
     */
    private fun JsonObject.str(k: String) = opt(k) ?: fail(400, "缺少参数 $k")

    private fun api(r: RecordedRequest): MockResponse {
        val path = r.requestUrl.encodedPath()
        val rep = try {
            // The whole route runs under the lock, including the lazy body read.
            synchronized(this) { route(r, r.method + " " + path) }
        } catch (e: Reply) {
            e
        } catch (e: RuntimeException) {
            // Any other runtime error, such as a bad number, date or JSON, becomes a generic 400.
            Reply(400, "参数错误")
        }
        // The linked map keeps code, message, data and trace id in that order; data is left out
        // when null, so a null support link gives no data key.
        val body = linkedMapOf<String, Any?>("code" to rep.code, "message" to rep.msg)
        if (rep.data != null) body["data"] = rep.data
        // Each response class names its trace id differently, or not at all.
        when (path) {
            "/public/version", "/public/sms", "/public/login", "/app/feedback", "/app/disableAccount", "/app/alipay" -> "trace_id"
            "/public/payments" -> "traceId"
            "/public/onlineSupportLink", "/app/userInfo", "/app/vipPrices", "/app/wxpay", "/app/messages", "/app/getTrace" -> null
            else -> "traceid"
        }?.let { body[it] = UUID.randomUUID().toString().replace("-", "") }
        return MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body))
    }

    private fun route(r: RecordedRequest, key: String): Reply {
        val q = r.requestUrl
        // Read once and only by routes that need it; a blank body becomes an empty object, so
        // str() fails with a named 400 instead of a parse error.
        val b by lazy { r.body.readUtf8().let { if (it.isBlank()) JsonObject() else JsonParser.parseString(it).asJsonObject } }
        when (key) {
            "GET /public/onlineSupportLink" -> return ok(supportLink)
            "GET /public/version" -> return ok(mapOf("version_code" to version.first, "version_name" to version.second,
                "apk_url" to "https://service.example:9035/download/fastfind-${version.second}.apk"))
            "GET /public/payments" -> return ok(listOf(
                mapOf("payment" to "wxPay", "enable" to ("wxPay" !in disabled), "app_id" to WX_APP),
                mapOf("payment" to "aliPay", "enable" to ("aliPay" !in disabled), "app_id" to ALI_APP)))
            "POST /public/sms" -> {
                val phone = b.str("phone")
                // Eleven digits: 1, then 3 to 9, then nine more.
                if (!Regex("1[3-9]\\d{9}").matches(phone)) fail(400, "手机号格式不正确")
                // Zero-padded to six digits, so 4217 becomes "004217"; the code is also returned
                // in the response.
                codes[phone] = "%06d".format(Random.nextInt(1000000))
                return ok(mapOf("sms_code" to codes[phone]), "验证码已发送")
            }
            "POST /public/login" -> {
                val phone = b.str("phone")
                // With no code issued the stored value is null, which never equals a string, so
                // the login fails.
                if (codes[phone] != b.str("code")) fail(400, "验证码错误")
                codes.remove(phone)
                loginIps[phone] = b.opt("ip") ?: ""
                val t = UUID.randomUUID().toString()
                // A first login creates the account with the next id, 10001 for the first user.
                tokens[t] = users.getOrPut(phone) { User(++userSeq, phone) }
                return ok(mapOf("token" to t), "登录成功")
            }
        }
        // Unknown paths outside /app get 404 before authentication, so they never answer 401.
        if (!key.contains(" /app/")) fail(404, "接口不存在")
        val me = tokens[r.getHeader("Authorization")] ?: fail(401, "登录已失效，请重新登录")
        // VIP routes are checked only after the token, so a missing token still answers 401.
        if (key.contains(" /app/vip/") && !me.isVip) fail(403, "该功能仅限会员使用")
        return when (key) {
            "GET /app/mapConfig" -> ok(if (q.queryParameter("from_project") == "3001") MAP_KEY else fail(404, "项目不存在"))
            "GET /app/userInfo" -> ok(mapOf("user_id" to me.id, "phone" to me.phone, "is_vip" to me.isVip,
                "vip_type" to me.vipType, "vip_expire_at" to me.vipUntil?.format(stamp)))
            "POST /app/feedback" -> {
                if (b.str("content").isBlank()) fail(400, "请填写反馈内容")
                feedback += Triple(me.id, b.str("type").toInt(), b.str("content"))
                ok(msg = "反馈已提交")
            }
            "POST /app/disableAccount" -> {
                users.remove(me.phone)
                tokens.values.removeAll { it == me }
                users.values.forEach { it.friends -= me.id }
                // filterValues builds a new map, so removing from sockets inside forEach is
                // allowed.
                sockets.filterValues { it == me }.keys.forEach { sockets.remove(it); it.close(1000, null) }
                ok(msg = "账号已注销")
            }
            "POST /app/vipPrices" -> ok(plans.filter { it.type !in withdrawn }
                .map { mapOf("vipName" to it.name, "vipPrice" to it.price, "vipType" to it.type) })
            "POST /app/alipay", "POST /app/wxpay" -> {
                val p = plans.find { it.type == b.str("vipType").toInt() } ?: fail(400, "套餐不存在")
                // Timestamp to the second plus the shared counter, so two orders in the same
                // second still get different numbers.
                val no = now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + ++seq
                orders[no] = me.id to p.type
                // Locale.ROOT formats 25.0 as "25.00" with a dot, and the plan name is URL-encoded
                // as UTF-8.
                if (key.endsWith("alipay")) return ok(mapOf("ali_url" to "app_id=$ALI_APP&method=alipay.trade.app.pay&out_trade_no=$no" +
                    "&total_amount=%.2f&subject=%s".format(Locale.ROOT, p.price, URLEncoder.encode(p.name, "UTF-8"))))
                val f = linkedMapOf("appid" to WX_APP, "noncestr" to UUID.randomUUID().toString().replace("-", ""),
                    "partnerid" to "1600000001", "prepayid" to "wx$no", "timestamp" to (System.currentTimeMillis() / 1000).toString())
                // MD5 over the entries in insertion order, each written as key=value and joined by
                // '&'; each byte becomes two uppercase hex digits, 32 characters in all.
                val sign = MessageDigest.getInstance("MD5").digest(f.entries.joinToString("&").toByteArray())
                ok(f + ("sign" to sign.joinToString("") { "%02X".format(it) }))
            }
            "POST /app/freeTrial" -> {
                // Any plan or earlier trial leaves vipType non-zero, so the trial is granted once,
                // and a lapsed trial keeps 5.
                if (me.vipType != 0) fail(403, "您已领取过试用或已开通会员")
                me.vipType = 5
                me.vipUntil = now().plusDays(1)
                ok(msg = "已领取一天免费会员")
            }
            "GET /app/messages" -> ok(mapOf("list" to msgs.filter { it.owner == me.id }.reversed()
                .map { mapOf("id" to it.id, "friend_id" to it.friendId, "phone" to it.phone, "message_type" to it.type) }))
            "DELETE /app/delMessage" -> {
                val id = q.queryParameter("id")?.toIntOrNull()
                // removeAll both deletes and reports a match; a missing or non-numeric id matches
                // nothing and gives 404.
                if (!msgs.removeAll { it.id == id && it.owner == me.id }) fail(404, "消息不存在")
                ok(msg = "删除成功")
            }
            "POST /app/handleFriendRequest" -> {
                val fid = b.str("friend_id").toInt()
                val deal = b.str("deal_type").toInt()
                if (deal !in 1..2) fail(400, "处理类型错误")
                // Only a pending request (type 0) from that sender qualifies.
                val m = msgs.find { it.owner == me.id && it.friendId == fid && it.type == 0 } ?: fail(404, "没有该用户的好友申请")
                if (deal == 1) {
                    // If the sender's account is gone, this fails before any change, so the
                    // request stays pending.
                    val f = byId(fid) ?: fail(404, "对方账号已注销")
                    me.friends += fid
                    f.friends += me.id
                }
                m.type = deal
                ok(msg = if (deal == 1) "已同意" else "已拒绝")
            }
            "DELETE /app/delFriend" -> {
                // The id must parse, be one of the caller's friends and still have an account; any
                // miss gives 404.
                val f = q.queryParameter("id")?.toIntOrNull()?.takeIf { it in me.friends }?.let(::byId) ?: fail(404, "对方不是你关心的人")
                me.friends -= f.id
                f.friends -= me.id
                // The removed friend gets a type-3 notice naming the caller.
                msgs += Msg(++seq, f.id, me.id, me.phone, 3)
                ok(msg = "删除成功")
            }
            "GET /app/friendList" -> ok(mapOf("list" to me.friends.mapNotNull(::byId).map {
                // Points are appended, so the last one is the newest; a friend with no uploads
                // gets null time and name.
                val p = it.points.lastOrNull()
                mapOf("upload_time" to p?.time?.format(stamp), "location_name" to p?.name, "user_id" to it.id, "remark" to null)
            }))
            "POST /app/uploadPosition" -> {
                val lat = b.str("latitude")
                val lng = b.str("longitude")
                if (lat.toDouble() !in -90.0..90.0 || lng.toDouble() !in -180.0..180.0) fail(400, "坐标无效")
                me.points += Point(now(), lat, lng, b.opt("locationName") ?: "")
                ok(msg = "上传成功")
            }
            "POST /app/getTrace" -> {
                // Dates are ISO yyyy-MM-dd; start defaults to today and end to start.
                val from = b.opt("startTime")?.let(LocalDate::parse) ?: LocalDate.now()
                val to = b.opt("endTime")?.let(LocalDate::parse) ?: from
                // Counts down so the newest point comes first. With 10 points the first entry is
                // index 9: 08:00 plus 405 minutes gives 14:45, latitude 28.235500, longitude
                // 112.943220. A count of 0 or less gives an empty list.
                val list = if (b.str("isVirtual").toBoolean()) (samplePoints - 1 downTo 0).map {
                    mapOf("uploadTime" to from.atTime(8, 0).plusMinutes(45L * it).format(stamp), "locationName" to "示例轨迹点${it + 1}",
                        "latitude" to "%.6f".format(Locale.ROOT, 28.2283 + 0.0008 * it),
                        "longitude" to "%.6f".format(Locale.ROOT, 112.9389 + 0.0012 * it - 0.00008 * it * it))
                } else {
                    val uid = b.opt("user_id")?.toInt() ?: me.id
                    // The caller's own trace, or a friend's; anyone else gets 403.
                    val u = (if (uid == me.id) me else byId(uid)?.takeIf { uid in me.friends }) ?: fail(403, "无权查看该用户的轨迹")
                    // Both dates are inclusive, and the list runs newest first.
                    u.points.filter { it.time.toLocalDate() in from..to }.reversed()
                        .map { mapOf("uploadTime" to it.time.format(stamp), "locationName" to it.name, "latitude" to it.lat, "longitude" to it.lng) }
                }
                ok(mapOf("list" to list))
            }
            "POST /app/vip/addFriend" -> {
                val t = users[b.str("phone")] ?: fail(404, "该号码尚未注册")
                if (t == me) fail(400, "不能添加自己")
                if (t.id in me.friends) fail(409, "对方已是你关心的人")
                val ws = sockets.filterValues { it == t }.keys
                // With no open socket for the target, the call fails with 500 and stores no
                // message.
                if (ws.isEmpty()) fail(500, "对方不在线")
                // Keeps one pending request per sender and target; a repeat only pushes again.
                if (msgs.none { it.owner == t.id && it.friendId == me.id && it.type == 0 }) msgs += Msg(++seq, t.id, me.id, me.phone, 0)
                ws.forEach { it.send(gson.toJson(mapOf("phone" to me.phone, "sender_id" to me.id))) }
                ok(msg = "申请已发送")
            }
            "POST /app/vip/applyRefund" -> {
                // Trial members are refused before any field is read.
                if (me.vipType == 5) fail(403, "试用会员无法退款")
                val type = b.str("refundType").toInt()
                val amount = b.str("refundAmount").toDouble()
                if (type !in 1..2 || amount <= 0 || b.str("refundReason").isBlank() || b.str("refundAccount").isBlank()) fail(400, "退款信息不完整")
                refunds += me.id to mapOf("id" to ++seq, "refundAccount" to b.str("refundAccount"), "refundAmount" to amount,
                    "refundReason" to b.str("refundReason"), "refundType" to type, "refundTypeText" to if (type == 1) "功能问题" else "其他问题",
                    "status" to 0, "statusText" to "审核中")
                ok(msg = "退款申请已提交")
            }
            "GET /app/refundList" -> ok(mapOf("list" to refunds.filter { it.first == me.id }
                .map { mapOf("id" to it.second["id"], "status" to it.second["status"], "status_text" to it.second["statusText"]) }))
            "GET /app/refundInfo" -> ok(refunds.find { it.first == me.id && it.second["id"].toString() == q.queryParameter("id") }?.second
                ?: fail(404, "工单不存在"))
            else -> fail(404, "接口不存在")
        }
    }

    companion object {
        private const val WX_APP = "wx5f3c2e8a9b7d1c40"
        private const val ALI_APP = "2021004100000001"
        private const val MAP_KEY = "c4b7e1a9f20d46e38a5b9c7d0e1f2a3b"

        // One CA per JVM; its trust store is in place before any TLS connection.
        private val TLS: HandshakeCertificates by lazy {
            // The path length of 0 lets this CA sign only end-entity certificates.
            val ca = HeldCertificate.Builder().certificateAuthority(0).build()
            val ks = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("ca", ca.certificate()) }
            val f = File.createTempFile("standin-trust", ".p12").apply { deleteOnExit() }
            f.outputStream().use { ks.store(it, "changeit".toCharArray()) }
            // The JVM reads these properties when it builds its default SSLContext, so they have
            // no effect if that context already exists.
            System.setProperty("javax.net.ssl.trustStore", f.path)
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            // One leaf certificate names all three hosts and is signed by the CA, so the three
            // servers share it.
            HandshakeCertificates.Builder()
                .heldCertificate(HeldCertificate.Builder().addSubjectAlternativeName("service.example")
                    .addSubjectAlternativeName("fastfind.example").addSubjectAlternativeName("whois.pconline.com.cn").signedBy(ca).build(), ca.certificate())
                .build()
        }
    }
}
