package com.welsalia.common.data.bean

/** The signed-in account: mStatus is true while its VIP is active, until expireTime. */
data class User(val mStatus: Boolean?, val expireTime: String?)
