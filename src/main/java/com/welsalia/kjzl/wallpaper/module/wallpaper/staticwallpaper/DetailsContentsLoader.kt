/*
 * Appends each item of a page result to the view model's icon list with a matching new
 * LinearLayout, keeping both lists index-aligned, then reports them.
 */
package com.welsalia.kjzl.wallpaper.module.wallpaper.staticwallpaper

import android.widget.LinearLayout
import com.welsalia.kjzl.wallpaper.data.net.HttpResult
import com.welsalia.kjzl.wallpaper.data.net.StaticIconPage

class DetailsContentsLoader(private val model: StaticWallpaperDetailsViewModel) {
    fun load(result: HttpResult<StaticIconPage>?) {
        result?.run {
            val contentsList = data.contents
            contentsList.forEach {
                model.iconList.add(it)
                model.layoutList.add(LinearLayout(model.getApplication()))
            }
        }
        // Runs even when result is null, handing back the lists unchanged.
        model.callback?.onIconsLoaded(model.iconList,model.layoutList)
    }
}
