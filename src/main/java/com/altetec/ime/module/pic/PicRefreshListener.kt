package com.altetec.ime.module.pic

import api.RefreshLayoutApi
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listener.RefreshLoadMoreListener

class PicRefreshListener(val fragment: TabSelectFragment) : RefreshLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayoutApi) {
        // Throws ClassCastException if the layout passed in is not a SmartRefreshLayout.
        val refreshLayoutLocal = refreshLayout as SmartRefreshLayout
        refreshLayoutLocal.h(200, false)
        val localContext = fragment
        // Fetching runs on Dispatchers.IO in the view model's scope, and every UI update is
        // switched back to the main thread.
        localContext.viewModel.launch(Dispatchers.IO) {
            PicRepository.fetchImages(
                localContext.typeArg,
                localContext.indexArg,
                localContext.page,
                localContext.pageSize,
            ) { data, page ->
                if (data == null || page == null) {
                    launch(Dispatchers.Main) { RefreshStartTask(localContext) }
                } else if (!page.isMore()) {
                    launch(Dispatchers.Main) { RefreshStartAction(localContext) }
                } else {
                    // Passes false here, while onRefresh passes true. This flag is the only
                    // difference between the two success paths.
                    localContext.requireActivity().runOnUiThread(UpdateImageListTask(data, false, localContext))
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: SmartRefreshLayout) {
        // The time since refreshLayout.M0 is subtracted from 300 and clamped to 0..300, then
        // shifted into the upper 16 bits. For example, 120 ms elapsed gives 180 shl 16.
        refreshLayout.i(
            Math.min(
                Math.max(0, 300 - ((System.currentTimeMillis() - refreshLayout.M0).toInt())),
                300
            ) shl 16, true, false
        )
        val localContext = fragment
        // Set before launch because the coroutine reads page only when it runs, so the first page
        // is always requested.
        fragment.page = 1
        localContext.viewModel.launch(Dispatchers.IO) {
            PicRepository.fetchImages(
                localContext.typeArg,
                localContext.indexArg,
                localContext.page,
                localContext.pageSize,
            ) { data, page ->
                if (data == null || page == null) {
                    launch(Dispatchers.Main) { RefreshStartTask(localContext) }
                } else if (!page.isMore()) {
                    launch(Dispatchers.Main) { RefreshStartAction(localContext) }
                } else {
                    localContext.requireActivity().runOnUiThread(UpdateImageListTask(data, true, localContext))
                }
            }
        }
    }

}
