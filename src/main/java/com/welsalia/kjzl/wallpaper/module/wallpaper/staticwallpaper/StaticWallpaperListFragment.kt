package com.welsalia.kjzl.wallpaper.module.wallpaper.staticwallpaper

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.FragmentLauncher
import com.welsalia.kjzl.wallpaper.R
import com.welsalia.kjzl.wallpaper.databinding.FragmentStaticWallpaperListBinding
import com.welsalia.kjzl.wallpaper.module.base.MYBaseFragment
import com.welsalia.kjzl.wallpaper.module.been.StaticIconInfo
import listener.OnItemClickListener
import kotlin.jvm.internal.Ref
import org.koin.android.viewmodel.ext.android.viewModel

open class StaticWallpaperListFragment : MYBaseFragment<FragmentStaticWallpaperListBinding, StaticWallpaperListViewModel>(),
    StaticWallpaperListViewModel.ListViewModelCallback, OnItemClickListener<StaticIconInfo> {
        private var title: String? = null //判断分类
    private var initialized = false
     override val viewModel by viewModel<StaticWallpaperListViewModel>()
     override fun setupView(view: View, bundle: Bundle?) {
        super.setupView(view, bundle)
        title = arguments?.getString("title")
        // An IntRef lets LoadMoreListener advance the page across calls; it starts at 2 because
        // initAdapter loads page 1.
        val pageRef = Ref.IntRef()
        pageRef.element = 2
        viewModel.callback = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        topBar?.l("")
        binding.refreshLayout.run {
            K = false
            i0 = LoadMoreListener(this@StaticWallpaperListFragment, pageRef)
            L = L || !f0
        }
        // Only this title builds the adapter during setup; onContentLoaded and onLoadError need
        // allClassifyAdapter initialised before any result arrives.
        if (title == "动漫") {
            initAdapter()
        }

    }

    lateinit var allClassifyAdapter: CommonAdapter<StaticIconInfo>

    private fun initAdapter() {
        // Guards against a second call reloading page 1 and replacing the adapter.
        if (initialized) {
            return
        }
        initialized = true

        // A missing title is sent as an empty string.
        viewModel.loadPage(1, title ?: "", false)
        val differ = ListHelper.getSimpleItemCallback<StaticIconInfo>()
        allClassifyAdapter = object : CommonAdapter<StaticIconInfo>(
            15,
            476,
            differ,
            this,
            null
        ) {
            override fun layoutId(): Int {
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

    override fun onContentLoaded(list: ArrayList<StaticIconInfo>, clean: Boolean) {
        allClassifyAdapter.submitList(list)
        // clean marks a load from scratch: the whole list is rebound instead of relying only on
        // the diff.
        if (clean) {
            allClassifyAdapter.notifyDataSetChanged()
            binding.refreshLayout.g()
        }
    }

    override fun onLoadError(clean: Boolean) {
        if (clean) binding.refreshLayout.g()
    }

    override fun onItemClick(
        itemView: View, view: View, item: StaticIconInfo,
        pos: Int
    ) {
        val url = item.url
        val context = view.context
        val bundle = Bundle()
        // The details pager reads iconList[position], so pos must index this same icons list in
        // the same order.
        bundle.putParcelableArrayList("iconList", viewModel.icons)
        bundle.putInt("position", pos)
        bundle.putInt("typeId", viewModel.category)
        val launcher = FragmentLauncher(context)
        launcher.bundle = bundle
        launcher.launch(StaticWallpaperDetailsFragment::class.java)
    }

     /**
      * Paging goes through the LoadMoreListener set on refreshLayout.
      */
     override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
