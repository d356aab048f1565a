/*
 * Shows a skin list with a fixed set of four entries. Whatever content arrives, the adapter
 * receives the same hard-coded list. After the view is created, both pull-to-refresh and load-more
 * are turned off on the refresh layout.
 */
package com.altetec.ime.module.skin

import android.os.Bundle
import android.view.View
import com.welsalia.kjzl.wallpaper.module.been.StaticIconInfo

class HomeSkinListFragment: SkinListFragment() {

    override fun onContentLoaded(list: ArrayList<StaticIconInfo>, refresh: Boolean) {
        // The incoming list is not read: every call, whether a refresh or not, submits these same
        // four items.
        val staticlist = listOf(
            StaticIconInfo(750, "http://cdn.skins.example/wallpaper/image/8900010206a449d7349d8c8137a32ae9.jpg"),
            StaticIconInfo(1222, "http://cdn.skins.example/wallpaper/image/0e3d9af96d4c630046df73924a809827.jpg"),
            StaticIconInfo(1237, "http://cdn.skins.example/wallpaper/image/7fe32e04454bf64f37c4f6f223d2302c.jpg"),
            StaticIconInfo(758, "http://cdn.skins.example/wallpaper/image/abf308c9ea93975813fcf5afa6d84db6.jpg"),
        )
        allClassifyAdapter.submitList(staticlist)
        // Only a refresh calls finishLoadMore(); a load-more call only resubmits the list.
        if (refresh) {
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAdapter()

        // 初始化SmartRefreshLayout
        binding.refreshLayout.apply {
            // With both switches off, neither pull gesture can start a refresh or a load-more on
            // this list.
            setEnableLoadMore(false)
            setEnableRefresh(false)
        }
    }

}
