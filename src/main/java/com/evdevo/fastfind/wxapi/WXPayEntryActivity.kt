/*
 * Lets the app's shared WeChat API object parse each intent WeChat opens this screen with; the API
 * calls back onResp, which posts the response and closes the screen.
 */
package com.evdevo.fastfind.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.drake.channel.sendEvent
import com.evdevo.fastfind.app.ThisApp
import com.evdevo.fastfind.util.commom.WechatPayStatusChangedEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * The WeChat app opens this screen with the pay result; it is passed on as a
 * WechatPayStatusChangedEvent.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThisApp.instance.wxapi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent() on the newest result intent.
        setIntent(intent)
        // Handled here too, so a result delivered while the screen is still alive is not dropped.
        ThisApp.instance.wxapi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        sendEvent(WechatPayStatusChangedEvent(resp))
        finish()
    }
}
