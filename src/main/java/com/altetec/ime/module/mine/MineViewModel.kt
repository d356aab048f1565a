/*
 * Derives the mine tab's status line from the global user live data, and its expiry text from
 * userLiveData through ExpireTimeFormatter.
 */
package com.altetec.ime.module.mine

import android.app.Application
import androidx.lifecycle.map
import com.welsalia.common.CommonPermissionUtil
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.module.mine.AhzyMineViewModel

class MineViewModel(app: Application) : AhzyMineViewModel(app) {

    internal val loginStatusText =
        AhzyGlobalLiveData.oAhzyUserLiveData.map {
            // The emitted user is ignored. Login is checked before VIP, so a logged-out user
            // always sees the login prompt.
            if (!CommonPermissionUtil.isLoggedIn(app)) {
                "点击头像登录"
            } else if (!CommonPermissionUtil.isVip(app)) {
                "暂未开通会员"
            } else {
                "会员权益生效中"
            }
        }

    val expireText = userLiveData.map(ExpireTimeFormatter)
}
