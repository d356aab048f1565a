/*
 * Tapping the bound view starts the static wallpaper tab page through an ActivityStarter built on
 * the given home fragment.
 */
package com.altetec.ime.module.home

import android.view.View
import com.welsalia.base.util.ActivityStarter
import com.welsalia.kjzl.wallpaper.module.wallpaper.staticwallpaper.StaticWallpaperTabFragment

class WallpaperClickListener(val fragment: HomeFragment) :View.OnClickListener{
    override fun onClick(v: View?) {
        ActivityStarter(fragment).startFragment(StaticWallpaperTabFragment::class.java)
    }

}
