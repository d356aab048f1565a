/*
 * Applies the result of a page request to ShowImageFragment. Both arguments null counts as
 * failure, and a page info with no more data ends paging. A non-empty list is appended to the view
 * model's images and resubmitted to the adapter, and the page advances. The callback learns
 * whether loading succeeded, and shouldLoadMore records whether another request should follow.
 */
package com.altetec.ime.module.pic

import com.altetec.ime.data.bean.ImageBean
import com.altetec.ime.data.bean.PageInfo
import util.ToastUtil

class LoadMoreCallback(
    private val fragment: ShowImageFragment,
    private val call: (Boolean) -> Unit,
) : (List<ImageBean>?, PageInfo?) -> Unit {
    override fun invoke(imageList: List<ImageBean>?, pageInfo: PageInfo?) {
        if (imageList == null && pageInfo == null) {
            fragment.shouldLoadMore = false
            call.invoke(false)
            logging.Logger.broadcaster.info("saveAll出错 返回" + fragment.getViewModel().images.size)
        } else if (pageInfo != null && !pageInfo.isMore) {
            fragment.shouldLoadMore = false
            call.invoke(false)
            logging.Logger.broadcaster.info("saveAll没有更多 返回" + fragment.getViewModel().images.size)
            ToastUtil.show(fragment, "暂时没有更多")

        } else if (imageList != null && imageList.isNotEmpty()) {
            // Here pageInfo is null or still has more. An empty list in that state matches no
            // branch, so neither shouldLoadMore nor the callback is touched.
            fragment.shouldLoadMore = true
            fragment.getViewModel().images.addAll(imageList)
            fragment.adapter.submitList(fragment.getViewModel().images.toList())
            fragment.page++
            logging.Logger.broadcaster.info("saveAll请求了 返回" + fragment.getViewModel().images.size)
            call.invoke(true)
        }
    }

}
