package com.welsalia.common.data.bean

/**
 * The signed-in account: mStatus is true while its VIP is active, until expireTime
 * ("yyyy-MM-dd HH:mm:ss"); the server knows it by userId.
 */
data class User(
    val mStatus: Boolean?,
    val expireTime: String?,
    val nickName: String? = null,
    val avatarUrl: String? = null,
    val userId: String? = null
)
