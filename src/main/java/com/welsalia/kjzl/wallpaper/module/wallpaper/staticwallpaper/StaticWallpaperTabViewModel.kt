package com.welsalia.kjzl.wallpaper.module.wallpaper.staticwallpaper

import android.app.Application
import com.altetec.ime.module.base.MYBaseViewModel

/** The wallpaper tabs' page model: the tabs themselves hold no state of their own. */
class StaticWallpaperTabViewModel(app: Application) : MYBaseViewModel(app)
