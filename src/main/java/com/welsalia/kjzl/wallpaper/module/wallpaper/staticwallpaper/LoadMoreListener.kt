package com.welsalia.kjzl.wallpaper.module.wallpaper.staticwallpaper

import b5.i_2
import h5.a_2
import kotlin.jvm.internal.Ref

class LoadMoreListener(
    private val fragment: StaticWallpaperListFragment,
    private val pageIndex: Ref.IntRef
) : a_2 {
    override fun a(refreshLayout: i_2) {
        fragment.getViewModel().loadPage(pageIndex.element, fragment.categoryName ?: "", true)
        // The index advances as soon as a request is issued, so a failed page is not retried.
        pageIndex.element ++
    }
}
