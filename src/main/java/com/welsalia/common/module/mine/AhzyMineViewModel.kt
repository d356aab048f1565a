/*
 * Gives the mine page the app-wide user and two server reads. Each read wraps an AhzyApi suspend
 * call in execute and returns the Request, to which the caller attaches its own success and error
 * handlers.
 */
package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.LiveData
import com.welsalia.base.arch.Request
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.AppVersion
import com.welsalia.common.data.bean.ContactInfo
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class AhzyMineViewModel(app: Application) : AhzyViewModel(app), KoinComponent {
    private val api: AhzyApi by inject()

    /**
     * This is the shared user LiveData itself, so a sign-in or sign-out anywhere shows here.
     */
    val userLiveData: LiveData<User?> = AhzyGlobalLiveData.oAhzyUserLiveData

    /** How users reach the service, from the server. */
    fun loadContact(): Request<ContactInfo> = execute { api.getContact() }

    /** The newest version the server offers. */
    fun loadLatestVersion(): Request<AppVersion> = execute { api.getLatestVersion() }
}
