/*
 * Applies a fetched page of images to TabSelectFragment, and an empty page changes nothing.
 * Otherwise the list is cleared if asked, then extended. Non-VIP users also get a trailing
 * placeholder item. The list is resubmitted to the adapter as a copy, the page counter advances
 * and autoRefresh is reset.
 */
package com.altetec.ime.module.pic

import com.altetec.ime.data.bean.ImageBean
import com.welsalia.common.CommonPermissionUtil

//更新图片列表任务
class UpdateImageListTask(
    private val images: List<ImageBean>,
    private val clearFirst: Boolean,
    private val fragment: TabSelectFragment
) : Runnable {
    override fun run() {
        if (images.isNotEmpty()) {
            if (clearFirst) {
                fragment.images.clear()
            }
            fragment.images.addAll(images)
            if (!CommonPermissionUtil.isVip(fragment.requireContext())) {
                //末尾追加一个占位项
                fragment.images.add(
                    ImageBean(
                        System.currentTimeMillis().toString(),
                        null,
                        false,
                        false,
                        true
                    )
                )
            }
            fragment.adapter.submitList(fragment.images.toList())
            fragment.page++
            if (fragment.autoRefresh) {
                fragment.autoRefresh = false
            }
        }


    }

}
