package com.welsalia.common.module.web

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi

/** The page's address from its arguments, and its HTML: given, or fetched from the server. */
class WebPageViewModel(app: Application, val api: AhzyApi) : AhzyViewModel(app) {
    var url: String? = null

    /** The HTML to show; pages that are neither given nor served over http(s) are loaded by address. */
    val html = MutableLiveData<String>()

    /** A message for the user when the page could not be fetched. */
    val error = MutableLiveData<String>()

    override fun initArguments(bundle: Bundle?) {
        url = bundle?.getString("url")
        val given = bundle?.getString("html")
        val address = url
        if (given != null) {
            html.value = given
        } else if (address != null && (address.startsWith("http://") || address.startsWith("https://"))) {
            execute { api.getPage(address).use { it.string() } }
                .onSuccess { html.value = it }
                .onError { error.value = "页面加载失败" }
        }
    }
}
