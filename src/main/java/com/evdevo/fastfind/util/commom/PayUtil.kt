package com.evdevo.fastfind.util.commom

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.drake.channel.sendEvent
import com.evdevo.fastfind.api.bean.receive.WxPayData
import com.evdevo.fastfind.app.ThisApp
import com.tencent.mm.opensdk.modelpay.PayReq

/**
 * Hands an order to the payment app. The outcome comes back as an AlipayStatusChangedEvent, or
 * for WeChat through WXPayEntryActivity as a WechatPayStatusChangedEvent.
 */
object PayUtil {
    fun alipay(activity: Activity, orderInfo: String) {
        // payV2 blocks until the payment app answers, so it runs off the main thread.
        Thread {
            val result = PayTask(activity).payV2(orderInfo, true)
            sendEvent(AlipayStatusChangedEvent(PayResult(result)))
        }.start()
    }

    fun wechatPay(data: WxPayData) {
        ThisApp.instance.initWechat(data.appid)
        val req = PayReq()
        req.appId = data.appid
        req.partnerId = data.partnerid
        req.prepayId = data.prepayid
        req.packageValue = "Sign=WXPay"
        req.nonceStr = data.noncestr
        req.timeStamp = data.timestamp
        req.sign = data.sign
        ThisApp.instance.wxapi.sendReq(req)
    }
}
