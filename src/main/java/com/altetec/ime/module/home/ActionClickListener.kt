package com.altetec.ime.module.home

import android.view.View
import com.welsalia.base.util.ActivityStarter
import com.welsalia.kjzl.wallpaper.module.wallpaper.staticwallpaper.StaticWallpaperTabFragment

class actionClickListener(val target: Any) :View.OnClickListener{
    override fun onClick(v: View?) {
        // The cast throws ClassCastException unless target is a HomeFragment.
        val fragment = target as HomeFragment
        ActivityStarter(fragment).startFragment(StaticWallpaperTabFragment::class.java)
    }

}
