package com.welsalia.common.data.bean

/** The newest version of the app the server offers. */
data class AppVersion(val versionCode: Int)

/** How users reach the service. */
data class ContactInfo(val email: String)
