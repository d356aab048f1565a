package com.altetec.ime.module.home

import android.view.View
import listener.OnItemClickListener
import logging.Logger

/** A tap on a banner page. The pages are the app's own pictures, linked to no page: the tap is logged. */
class BannerClickListener : OnItemClickListener<Int> {
    override fun onItemClick(itemView: View, view: View, item: Int, position: Int) {
        Logger.broadcaster.info("banner clicked: $position")
    }
}
