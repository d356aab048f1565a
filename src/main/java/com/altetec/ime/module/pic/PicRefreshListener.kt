package com.altetec.ime.module.pic

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class PicRefreshListener(val fragment: TabSelectFragment) : OnRefreshLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Throws ClassCastException if the layout passed in is not a SmartRefreshLayout.
        val refreshLayoutLocal = refreshLayout as SmartRefreshLayout
        refreshLayoutLocal.finishLoadMore(200)
        val localContext = fragment
        // Fetching runs in the view model's scope on the main thread (the network call itself
        // suspends off it), and every UI update is posted back to the main thread.
        localContext.getViewModel().execute {
            PicRepository.getImages(
                localContext.typeArg,
                localContext.indexArg,
                localContext.page,
                localContext.pageSize,
            ) { data, page ->
                if (data == null || page == null) {
                    launch(Dispatchers.Main) { localContext.refreshStartTask() }
                } else if (!page.isMore) {
                    launch(Dispatchers.Main) { localContext.refreshStart() }
                } else {
                    // Passes false here, while onRefresh passes true. This flag is the only
                    // difference between the two success paths.
                    localContext.requireActivity().runOnUiThread(UpdateImageListTask(data, false, localContext))
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // finishRefresh() subtracts the time since the layout last opened from 300 and clamps it
        // to 0..300 as the delay; for example, 120 ms elapsed finishes it 180 ms later.
        refreshLayout.finishRefresh()
        val localContext = fragment
        // Set before launch because the coroutine reads page only when it runs, so the first page
        // is always requested.
        fragment.page = 1
        localContext.getViewModel().execute {
            PicRepository.getImages(
                localContext.typeArg,
                localContext.indexArg,
                localContext.page,
                localContext.pageSize,
            ) { data, page ->
                if (data == null || page == null) {
                    launch(Dispatchers.Main) { localContext.refreshStartTask() }
                } else if (!page.isMore) {
                    launch(Dispatchers.Main) { localContext.refreshStart() }
                } else {
                    localContext.requireActivity().runOnUiThread(UpdateImageListTask(data, true, localContext))
                }
            }
        }
    }

}
