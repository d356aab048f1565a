/*
 * Fetches one page of static icons for a category title, appends the results to a list kept across
 * calls, and reports the whole list or an error to a single callback. Without a callback set,
 * results are still stored but nobody is told.
 */
package com.welsalia.kjzl.wallpaper.module.wallpaper.staticwallpaper

import android.app.Application
import com.altetec.ime.module.base.MYBaseViewModel
import com.welsalia.kjzl.wallpaper.data.net.MainApi
import com.welsalia.kjzl.wallpaper.module.been.StaticIconInfo

class StaticWallpaperListViewModel(app: Application, private val mainApi: MainApi) :
    MYBaseViewModel(app) {

    fun loadPage(pageIndex: Int, title: String, isLoadMore: Boolean) {
        execute { mainApi.getStaticIconData(pageIndex, categoryIdOf(title)) }.onSuccess {
            // Recorded only on success, and an unknown title stores -1.
            category = categoryIdOf(title)
            it?.run {
                val contentsList = this.data.contents
                contentsList.forEach { icons.add(it) }
                callback?.onContentLoaded(icons,isLoadMore)
            }
        }.onError {
            callback?.onLoadError(isLoadMore)
        }
    }

    var category = 0
    var callback: ListViewModelCallback? = null
    val icons = arrayListOf<StaticIconInfo>()

    interface ListViewModelCallback {
        fun onContentLoaded(contents: ArrayList<StaticIconInfo>, loadMore: Boolean)
        fun onLoadError(loadMore: Boolean)
    }

    /**
     * Maps a tab title to a category id; any title not listed yields -1, which is still sent with
     * the request.
     */
    private fun categoryIdOf(s: String): Int {
        return when (s) {
            "动漫" -> 44
            "清新" -> 45
            "文字" -> 50
            "游戏" -> 52
            "风景" -> 53
            "汽车" -> 54
            "情侣" -> 55
            "影视" -> 56
            "帅哥" -> 57
            "美女" -> 58
            "系统" -> 64
            "正能量" -> 66
            "可爱" -> 67
            else -> -1
        }
    }
}
