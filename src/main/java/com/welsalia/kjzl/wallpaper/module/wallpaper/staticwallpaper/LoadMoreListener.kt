/*
 * Requests the next page when the refresh layout asks for more, using a page counter shared
 * through an IntRef with whoever created this listener.
 */
package com.welsalia.kjzl.wallpaper.module.wallpaper.staticwallpaper

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import kotlin.jvm.internal.Ref

class LoadMoreListener(
    private val fragment: StaticWallpaperListFragment,
    private val pageIndex: Ref.IntRef
) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.getViewModel().loadPage(pageIndex.element, fragment.title ?: "", true)
        // Increments after the request, so a counter at 2 loads page 2 and then holds 3.
        pageIndex.element ++
    }
}
