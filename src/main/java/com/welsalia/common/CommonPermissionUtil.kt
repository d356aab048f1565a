package com.welsalia.common

import android.content.Context
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import logging.Logger

object CommonPermissionUtil {
    @JvmStatic
    fun isLoggedIn(context: Context): Boolean = AhzyGlobalLiveData.oAhzyUserLiveData.value != null

    @JvmStatic
    fun isVip(context: Context): Boolean = AhzyGlobalLiveData.oAhzyUserLiveData.value?.mStatus == true

    /** Notes in the log that the user is about to be asked for a permission. */
    @JvmStatic
    fun logPermission() = Logger.broadcaster.info("requesting permission")
}
