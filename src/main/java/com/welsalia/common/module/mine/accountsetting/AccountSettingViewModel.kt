/*
 * Exposes the app-wide user and clears it on sign-out, which every observer of that LiveData sees.
 */
package com.welsalia.common.module.mine.accountsetting

import android.app.Application
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.module.base.AhzyViewModel

class AccountSettingViewModel(app: Application) : AhzyViewModel(app) {
    val userLiveData = AhzyGlobalLiveData.oAhzyUserLiveData

    /** Nobody is signed in afterwards. */
    fun signOut() {
        // setValue must run on the main thread.
        AhzyGlobalLiveData.oAhzyUserLiveData.value = null
    }
}
