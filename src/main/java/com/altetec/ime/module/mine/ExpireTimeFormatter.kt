/*
 * Formats a user's expiry for display, returning null unless the user exists and mStatus is true.
 */
package com.altetec.ime.module.mine

import com.welsalia.common.data.bean.User
import java.text.SimpleDateFormat
import java.util.Locale

object ExpireTimeFormatter : (User?) -> String? {
    override fun invoke(user: User?): String? {
        return if (user?.mStatus == true) {
            // Needs a non-null expireTime that matches the parse pattern, otherwise this throws.
            // Seconds are dropped in the output.
            SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.CHINA
            ).parse(user.expireTime!!)?.let {
                SimpleDateFormat(
                    "有效期至：yyyy/MM/dd HH:mm",
                    Locale.CHINA
                ).format(it)
            }
        } else {
            null
        }
    }
}
