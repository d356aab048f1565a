/*
 * Feeds the category pager from a fixed fragment list, page i being fragments[i] titled titles[i],
 * so titles needs at least as many entries; only the shown fragment is resumed.
 */
package com.welsalia.kjzl.wallpaper.data.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** The category pages, one a tab, each titled with its category. */
class TabAdapter(
    private val fragments: List<Fragment>,
    fragmentManager: FragmentManager,
    private val titles: Array<String>
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
