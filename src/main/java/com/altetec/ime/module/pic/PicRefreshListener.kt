package com.altetec.ime.module.pic

import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class PicRefreshListener(val fragment: TabSelectFragment) : OnRefreshLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.finishLoadMore(200)
        // Fetching runs in the view model's scope on the main thread (the network call itself
        // suspends off it), and every UI update is posted back to the main thread.
        fragment.getViewModel().execute {
            PicRepository.getImages(
                fragment.typeArg,
                fragment.indexArg,
                fragment.page,
                fragment.pageSize,
            ) { data, page ->
                if (data == null || page == null) {
                    launch(Dispatchers.Main) { fragment.showNoMoreDataOnError() }
                } else if (!page.isMore) {
                    launch(Dispatchers.Main) { fragment.showNoMoreData() }
                } else {
                    // Passes false here, while onRefresh passes true. This flag is the only
                    // difference between the two success paths.
                    fragment.requireActivity().runOnUiThread(UpdateImageListTask(data, false, fragment))
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // finishRefresh() subtracts the time since the layout last opened from 300 and clamps it
        // to 0..300 as the delay; for example, 120 ms elapsed finishes it 180 ms later.
        refreshLayout.finishRefresh()
        // Set before launch because the coroutine reads page only when it runs, so the first page
        // is always requested.
        fragment.page = 1
        fragment.getViewModel().execute {
            PicRepository.getImages(
                fragment.typeArg,
                fragment.indexArg,
                fragment.page,
                fragment.pageSize,
            ) { data, page ->
                if (data == null || page == null) {
                    launch(Dispatchers.Main) { fragment.showNoMoreDataOnError() }
                } else if (!page.isMore) {
                    launch(Dispatchers.Main) { fragment.showNoMoreData() }
                } else {
                    fragment.requireActivity().runOnUiThread(UpdateImageListTask(data, true, fragment))
                }
            }
        }
    }

}
