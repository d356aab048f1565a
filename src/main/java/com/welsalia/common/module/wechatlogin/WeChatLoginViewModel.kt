package com.welsalia.common.module.wechatlogin

import android.app.Application
import android.os.Bundle
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** Signs in the user whose WeChat sign-in answer [bundle] holds. */
class WeChatLoginViewModel(app: Application, val bundle: Bundle) : AhzyViewModel(app), KoinComponent {
    private val api: AhzyApi by inject()

    /** Exchanges the answer's code with the server for the user, who is then the signed-in one. */
    fun login() {
        val code = SendAuth.Resp(bundle).code ?: return
        execute { api.weChatLogin(code) }.onSuccess { AhzyGlobalLiveData.oAhzyUserLiveData.value = it }
    }
}
