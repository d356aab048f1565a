package com.welsalia.wechatloginpay

import android.content.Context
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf
import util.ToastUtil
import wechat.WeChatApp

/**
 * Sign-in through WeChat. WXEntryActivity and WXPayEntryActivity hand WeChat's answers to [api]
 * with this handler; a sign-in code goes on to [WeChatLoginViewModel], which signs the user in
 * with the server. The WeChat app is not here: [api] is its stand-in, wechat.WeChatApp.
 */
object WeChatEventHandler : IWXAPIEventHandler, KoinComponent {
    /** The app's id on WeChat's open platform: none is registered for this build. */
    const val APP_ID = ""

    /** Created and registered with WeChat on the first sign-in; null until then. */
    var api: IWXAPI? = null

    /** Asks WeChat to sign the user in; false, with a note to the user, when WeChat can't be asked. */
    fun login(context: Context): Boolean {
        val wxApi = api ?: WeChatApp(context.applicationContext).also {
            it.registerApp(APP_ID)
            api = it
        }
        val sent = wxApi.isWXAppInstalled && wxApi.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "login"
        })
        if (!sent) ToastUtil.show(context, "未安装微信，无法登录")
        return sent
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            val bundle = Bundle().also { resp.toBundle(it) }
            getKoin().get<WeChatLoginViewModel> { parametersOf(bundle) }.login()
        }
    }
}
