/*
 * Hands a payment result intent to WeChatEventHandler's api, with the handler as callback, then
 * finishes without showing a screen.
 */
package com.altetec.ime.wxapi

import android.app.Activity
import android.os.Bundle
import com.welsalia.wechatloginpay.WeChatEventHandler

class WXPayEntryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WeChatEventHandler.apply {
            WeChatEventHandler.api?.handleIntent(intent, this)
        }
        finish()
    }
}
