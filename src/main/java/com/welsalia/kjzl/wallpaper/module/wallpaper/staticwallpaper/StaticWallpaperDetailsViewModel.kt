package com.welsalia.kjzl.wallpaper.module.wallpaper.staticwallpaper

import android.app.Application
import android.view.View
import com.altetec.ime.module.base.MYBaseViewModel
import com.welsalia.kjzl.wallpaper.data.net.MainApi
import com.welsalia.kjzl.wallpaper.module.been.StaticIconInfo

class StaticWallpaperDetailsViewModel(app: Application, val mainApi: MainApi) :
    MYBaseViewModel(app) {
    var typeId: Int? = null
    /**
     * Starts at 2 because page 1 is the one already loaded on the list screen.
     */
    var nextPage = 2
    /**
     * True while nextPage is being fetched, so selecting the page that asks for it again asks for
     * nothing more.
     */
    var loadingMore = false
    val iconList = ArrayList<StaticIconInfo>()
    /**
     * Kept the same length and order as iconList; the pager pairs them by index.
     */
    val layoutList = ArrayList<View>()
    var callback: DetailsIconsCallback? = null

    /**
     * Receives the full lists after each load, not just the new page.
     */
    interface DetailsIconsCallback {
        fun onIconsLoaded(iconList: ArrayList<StaticIconInfo>, llList: ArrayList<View>)
    }
}
