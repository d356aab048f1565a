/*
 * Declares the main screen's three tabs to TabManager: their fragment classes, icons for both
 * states, titles, the tab host id and an indicator color.
 */
package com.altetec.ime.module.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.altetec.ime.R
import com.altetec.ime.module.home.HomeFragment
import com.altetec.ime.module.mine.MineFragment
import com.altetec.ime.module.pic.PicFragment
import app.ime.tabs.TabManager

class MainTabConfig(
    activity: MainActivity,
    host: StableFragmentTabHost,
    manager: FragmentManager
) : TabManager(host, manager, activity) {

    /**
     * Every array keeps the same order: position 0 is home, 1 is pic and 2 is mine.
     * MainTabChangeListener finds fragments by index-string tags up to the tab count, so a new tab
     * needs an entry at the same position in each array.
     */
    override val fragmentClasses: Array<Class<out Fragment>> = arrayOf(
        HomeFragment::class.java,
        PicFragment::class.java,
        MineFragment::class.java,
    )

    override val tabHostId: Int = R.id.tabhost

    override val indicatorColor: Int = -0x2FA501

    override val selectedIconResIds: Array<Int> = arrayOf(
        R.drawable.comm_ic_tab_home_select,
        R.drawable.comm_ic_tab_pic_select,
        R.drawable.comm_ic_tab_mine_select,
        )

    override val iconResIds: Array<Int> = arrayOf(
        R.drawable.comm_ic_tab_home,
        R.drawable.comm_ic_tab_pic,
        R.drawable.comm_ic_tab_mine,
        )

    override val titleResIds: Array<Int> = arrayOf(
        R.string.home,
        R.string.pic,
        R.string.mine
    )
}
