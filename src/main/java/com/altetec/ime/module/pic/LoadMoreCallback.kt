package com.altetec.ime.module.pic

import com.altetec.ime.data.bean.ImageBean
import com.altetec.ime.data.bean.PageInfo

class LoadMoreCallback(
    private val fragment: ShowImageFragment,
    private val call: (Boolean) -> Unit,
) : (List<ImageBean>?, PageInfo?) -> Unit {
    /**
     * Both null means the request failed. A page with isMore false ends paging. An empty list with
     * more pages changes nothing and never invokes call.
     */
    override fun invoke(first: List<ImageBean>?, second: PageInfo?) {
        if (first == null && second == null) {
            fragment.shouldLoadMore = false
            call.invoke(false)
            logging.Logger.broadcaster.info("saveAll出错 返回" + fragment.viewModel.images.size)
        } else if (second != null && !second.isMore) {
            fragment.shouldLoadMore = false
            call.invoke(false)
            logging.Logger.broadcaster.info("saveAll没有更多 返回" + fragment.viewModel.images.size)
            m.f_2.b(fragment, "暂时没有更多")

        } else if (first != null && first.isNotEmpty()) {
            fragment.shouldLoadMore = true
            fragment.viewModel.images.addAll(first)
            // A copy is submitted so the adapter diffs against a new list instance.
            fragment.adapter.submitList(fragment.viewModel.images.toList())
            fragment.startPosition++
            logging.Logger.broadcaster.info("saveAll请求了 返回" + fragment.viewModel.images.size)
            call.invoke(true)
        }
    }

}
