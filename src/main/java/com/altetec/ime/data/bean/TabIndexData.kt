package com.altetec.ime.data.bean

/** One page of a category: the pictures' paths under url_prefix, and the paging. */
data class TabIndexData(val url_prefix: String, val content: List<String>, val pageInfo: PageInfo)
