package com.welsalia.kjzl.wallpaper.data.net

import com.welsalia.kjzl.wallpaper.module.been.StaticIconInfo

/** One page of a wallpaper category. */
data class StaticIconPage(val contents: List<StaticIconInfo>)
