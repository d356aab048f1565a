/*
 * Shows the home banner's images, given as drawable resource ids, and passes the supplied item
 * click listener to the shared CommonAdapter base.
 */
package com.altetec.ime.module.home

import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.altetec.ime.BR
import com.altetec.ime.R
import listener.OnItemClickListener

class BannerAdapter(itemClickListener: OnItemClickListener<Int>): CommonAdapter<Int>(BR.item, 476, ListHelper.getSimpleItemCallback(), itemClickListener, null,) {

    override fun getLayoutId(): Int {
        // Each banner item uses this one layout, whatever image id it holds.
        return R.layout.item_banner
    }
}
