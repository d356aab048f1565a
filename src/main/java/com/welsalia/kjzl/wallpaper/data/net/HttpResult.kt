package com.welsalia.kjzl.wallpaper.data.net

/** The server's common answer: a code, a message and the data. */
data class HttpResult<T>(val code: Int, val msg: String?, val data: T)
