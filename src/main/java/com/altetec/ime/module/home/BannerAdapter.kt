package com.altetec.ime.module.home

import androidx.constraintlayout.core.state.h_2
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.altetec.ime.R

/**
 * Items are drawable resource ids, and each one is shown with the item_banner layout.
 */
class BannerAdapter(itemClickListener: h_2): CommonAdapter<Int>(2, 476, ListHelper.getSimpleItemCallback(), itemClickListener, null,) {

    override fun getLayoutId(): Int {
        return R.layout.item_banner
    }
}
