/*
 * Shows a two-column staggered grid of wallpaper icons for the category named by the "title"
 * argument, and opens the detail pager when one is tapped. initAdapter builds the grid adapter and
 * loads page 1. onViewCreated calls it for one title only, and onContentLoaded needs the lateinit
 * adapter, so initAdapter must run before content arrives. Paging runs through the refresh layout
 * and LoadMoreListener, which share a page counter. Results come back through onContentLoaded or
 * onLoadError, and their clean flag decides whether the load-more spinner stops.
 */
package com.welsalia.kjzl.wallpaper.module.wallpaper.staticwallpaper

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.altetec.ime.BR
import com.altetec.ime.module.base.MYBaseFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.FragmentLauncher
import com.welsalia.kjzl.wallpaper.R
import com.welsalia.kjzl.wallpaper.databinding.FragmentStaticWallpaperListBinding
import com.welsalia.kjzl.wallpaper.module.been.StaticIconInfo
import listener.OnItemClickListener
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel

open class StaticWallpaperListFragment : MYBaseFragment<FragmentStaticWallpaperListBinding, StaticWallpaperListViewModel>(),
    StaticWallpaperListViewModel.ListViewModelCallback, OnItemClickListener<StaticIconInfo> {
        var title: String? = null //判断分类
    /**
     * Guards initAdapter so repeat calls neither reload page 1 nor replace the adapter.
     */
    private var initialized = false
     private val mViewModel by viewModel<StaticWallpaperListViewModel>()
     override fun getViewModel() = mViewModel
     override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        title = arguments?.getString("title")
        // An IntRef gives LoadMoreListener a counter it can advance in place; it starts at 2
        // because initAdapter already requests page 1.
        val pageRef = Ref.IntRef()
        pageRef.element = 2
        mViewModel.callback = this
        binding.viewModel = mViewModel
        binding.lifecycleOwner = this
        topBar?.setTitle("")
        binding.refreshLayout.run {
            // Pull-to-refresh is off, so the layout only pages forward.
            setEnableRefresh(false)
            setOnLoadMoreListener(LoadMoreListener(this@StaticWallpaperListFragment, pageRef))
        }
        if (title == "动漫") {
            initAdapter()
        }

    }

    lateinit var allClassifyAdapter: CommonAdapter<StaticIconInfo>

    fun initAdapter() {
        if (initialized) {
            return
        }
        initialized = true

        // A missing title is sent as an empty string.
        mViewModel.loadPage(1, title ?: "", false)
        val differ = ListHelper.getSimpleItemCallback<StaticIconInfo>()
        allClassifyAdapter = object : CommonAdapter<StaticIconInfo>(
            BR.viewModel,
            476,
            differ,
            this,
            null
        ) {
            override fun getLayoutId(): Int {
                return R.layout.item_static_home_icon
            }
        }

        binding.rvAllClassify.run {
            setAdapter(allClassifyAdapter)
            setLayoutManager(
                StaggeredGridLayoutManager(
                    2,
                    StaggeredGridLayoutManager.VERTICAL
                )
            )
        }
    }

    /**
     * With clean true the whole grid is redrawn and the load-more spinner ends; otherwise the list
     * is only submitted for diffing.
     */
    override fun onContentLoaded(list: ArrayList<StaticIconInfo>, clean: Boolean) {
        allClassifyAdapter.submitList(list)
        if (clean) {
            allClassifyAdapter.notifyDataSetChanged()
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun onLoadError(clean: Boolean) {
        // Only a clean failure stops the spinner.
        if (clean) binding.refreshLayout.finishLoadMore()
    }

    override fun onItemClick(
        itemView: View, view: View, item: StaticIconInfo,
        pos: Int
    ) {
        val context = view.context
        val bundle = Bundle()
        // The whole list and the tapped index go together, so the pager opens at this item and can
        // swipe to its neighbours; the keys match those the details fragment reads.
        bundle.putParcelableArrayList("iconList", mViewModel.icons)
        bundle.putInt("position", pos)
        bundle.putInt("typeId", mViewModel.category)
        val launcher = FragmentLauncher(context)
        launcher.bundle = bundle
        launcher.launch(StaticWallpaperDetailsFragment::class.java)
    }

     fun isLoadMoreEnabled(): Boolean {
        return false
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
