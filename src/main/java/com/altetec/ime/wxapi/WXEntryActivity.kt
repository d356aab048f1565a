/*
 * Passes the incoming intent to WeChatEventHandler's api, with the handler as callback, then
 * closes; nothing is handled when api is null.
 */
package com.altetec.ime.wxapi

import android.app.Activity
import android.os.Bundle
import com.welsalia.wechatloginpay.WeChatEventHandler

class WXEntryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 唤起当前应用后不显示界面
        WeChatEventHandler.apply {
            WeChatEventHandler.api?.handleIntent(intent, this)
        }
        finish()
    }
}
