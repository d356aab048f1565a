/*
 * Puts the two sidebar symbol lists into a ViewPager2, page 0 from the pinyin array and page 1
 * from the number array. It links the pager to the tab strip through TabLayoutMediator and opens
 * the page given by the type argument.
 */
package com.valmetia.imemodule.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.altetec.ime.module.pic.SymbolTabCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valmetia.imemodule.R
import com.valmetia.imemodule.adapter.SidebarSymbolPagesAdapter

/**
 * The symbols the keyboards' sidebars offer, on two tabs: the pinyin keyboard's and the number
 * keyboard's. The "type" argument is the tab shown first.
 */
class SidebarSymbolFragment : Fragment(R.layout.sdk_fragment_sidebar_symbol) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager = view.findViewById<ViewPager2>(R.id.view_pager)
        viewPager.adapter = SidebarSymbolPagesAdapter(
            listOf(
                resources.getStringArray(R.array.sdk_sidebar_symbols_pinyin),
                resources.getStringArray(R.array.sdk_sidebar_symbols_number),
            )
        )
        // After attach, selecting a tab turns the page and swiping a page selects its tab.
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.tab_layout), viewPager, SymbolTabCallback(requireContext())).attach()
        // A missing "type" gives page 0, an out-of-range value is clamped to the pages, and
        // missing arguments throw; false jumps to the page without animation.
        viewPager.setCurrentItem(requireArguments().getInt("type"), false)
    }
}
