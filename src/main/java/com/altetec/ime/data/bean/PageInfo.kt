/*
 * Page number, page size, and whether another page remains to load.
 */
package com.altetec.ime.data.bean

data class PageInfo(val page: Int, val size: Int, val isMore: Boolean)
