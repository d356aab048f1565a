package com.welsalia.common

import android.content.Context
import android.os.Build
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.util.VipUtil
import logging.Logger

object CommonPermissionUtil {
    @JvmStatic
    fun isLoggedIn(context: Context): Boolean = AhzyGlobalLiveData.oAhzyUserLiveData.value != null

    @JvmStatic
    fun isVip(context: Context): Boolean = VipUtil.isVip()

    /** Notes in the log that the user is about to be asked for a permission. */
    @JvmStatic
    fun logPermission() = Logger.broadcaster.info("requesting permission")

    /** The device's brand in lower case, as "vivo". */
    @JvmStatic
    fun getDeviceBrand(context: Context): String = Build.BRAND.lowercase()
}
