/*
 * Carries WeChat's raw pay response from WXPayEntryActivity to event subscribers.
 */
package com.evdevo.fastfind.util.commom

import com.tencent.mm.opensdk.modelbase.BaseResp

class WechatPayStatusChangedEvent(val data: BaseResp)
