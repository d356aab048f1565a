package com.altetec.ime.data.bean

/** A font category: its title and its fonts. */
data class FontListBean(var mTitle: String, var data: ArrayList<FontItemBean>?)
