package com.welsalia.kjzl.wallpaper.module.wallpaper.staticwallpaper

import com.welsalia.kjzl.wallpaper.data.net.HttpResult
import com.welsalia.kjzl.wallpaper.data.net.StaticIconPage
import kotlinx.coroutines.CoroutineScope

/** Fetches page [page] of the details' category, for the pager to append. */
class LoadMoreIconsAction(
    private val model: StaticWallpaperDetailsViewModel,
    private val page: Int
) : suspend (CoroutineScope) -> HttpResult<StaticIconPage> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<StaticIconPage> =
        model.mainApi.getStaticIconData(page, model.typeId ?: -1)
}
