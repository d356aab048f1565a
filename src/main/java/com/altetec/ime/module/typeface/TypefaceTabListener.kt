/*
 * Keeps the font tabs' highlight and the font list in step with the selected tab, filling the
 * fragment's adapter with that tab's font group.
 */
package com.altetec.ime.module.typeface

import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout

class TypefaceTabListener(private val fragment: TypefaceFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A tag of "1" marks a tab that has been selected before
        if (tab!!.tag != null && tab.tag == "1") {
            val view = fragment.binding.tabLayout.getChildAt(0) as ViewGroup
            view.getChildAt(tab.position).background.alpha = 255
        } else {
            tab.tag = "1"
        }

        // The tab position indexes buildFontLists(); last() throws if that group's data is empty.
        fragment.mAdapter.submitList(
            FontListProvider.buildFontLists()[tab.position].data?.also {
                it.last().mShow = false
            }
        )
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val view = fragment.binding.tabLayout.getChildAt(0) as ViewGroup
        view.getChildAt(tab!!.position).background.alpha = 0
    }

}
