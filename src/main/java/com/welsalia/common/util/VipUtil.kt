package com.welsalia.common.util

import com.welsalia.common.data.bean.AhzyGlobalLiveData

object VipUtil {
    /** Whether the signed-in user's VIP is active, as the server last reported it. */
    @JvmStatic
    fun isVip(): Boolean = AhzyGlobalLiveData.oAhzyUserLiveData.value?.mStatus == true
}
