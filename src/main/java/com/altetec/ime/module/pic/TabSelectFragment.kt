/*
 * Shows one emoticon category as a three-column grid backed by the images list, with refresh and
 * load-more handed to PicRefreshListener. Header items (mType true) span a full row and are not
 * clickable. Any other item opens ShowImageFragment with its position, the current page and the
 * whole list. Every image's mIsAction flag is cleared while the grid scrolls or the fragment is
 * paused, and set again when scrolling stops or the fragment resumes.
 */
package com.altetec.ime.module.pic

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.altetec.ime.BR
import com.altetec.ime.R
import com.altetec.ime.data.bean.ImageBean
import com.altetec.ime.databinding.FragmentTabSelectBinding
import com.altetec.ime.module.base.MYBaseFragment
import listener.OnItemClickListener
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel

class TabSelectFragment : MYBaseFragment<FragmentTabSelectBinding, PicViewModel>(), View.OnClickListener {
    private val picViewModel by viewModel<PicViewModel>()

    /**
     * Read once, on first access; getString returns the default when the arguments lack the key.
     */
    val indexArg: String? by lazy {
        arguments?.getString("index", "搞笑表情")
    }

    val typeArg: String? by lazy {
        arguments?.getString("type", "emotion_gif")
    }

    /**
     * Read by the span lookup and the item-click handler; in this file the adapter only ever
     * receives copies of it.
     */
    val images: ArrayList<ImageBean> = ArrayList()
    /**
     * When true, onResume starts a refresh instead of resubmitting the images already held.
     */
    var autoRefresh = true
    var page = 1
    val pageSize = 24

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = this
        binding.page = this
        binding.vm = picViewModel
        val gridLayoutManager = GridLayoutManager(requireActivity(), 3)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Position indexes images, not the adapter's list. With 3 spans, a header fills a
                // row and other images sit three to a row.
                return if (images.isNotEmpty() && images[position].mType) {
                    return 3
                } else {
                    return 1
                }
            }
        }
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Logger.broadcaster.info("onScrolled, recyclerView: $recyclerView, dx: $dx, dy: $dy")
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Logger.broadcaster.info("onScrollStateChanged, recyclerView: $recyclerView, newState: $newState")
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                        images.forEach {
                            it.mIsAction.set(false)
                        }
                    }

                    else -> {
                        images.forEach {
                            it.mIsAction.set(true)
                        }
                    }
                }
            }
        })
        // The header hides its last-update time and shows its finish state for 100 ms.
        binding.header.setEnableLastTime(false)
        binding.header.setFinishDuration(100)
        // Refresh and load-more callbacks go to PicRefreshListener, which is given this fragment.
        binding.refresh.setOnRefreshLoadMoreListener(PicRefreshListener(this@TabSelectFragment))
    }

    override fun onResume() {
        super.onResume()
        // Ends any refresh still running, reported as unsuccessful, before deciding whether to
        // start a new one.
        binding.refresh.finishRefresh(false)
        images.forEach {
            it.mIsAction.set(true)
        }
        if (autoRefresh) {
            // Starts the refresh after a 200 ms delay.
            binding.refresh.autoRefresh(200)
        } else {
            // Submits a copy, so later edits to images do not change the list the adapter holds.
            adapter.submitList(images.toList())
        }
    }

    override fun onClick(v: View?) {
        // Clicks need no handling on this page.
    }

    override fun onPause() {
        super.onPause()
        images.forEach {
            it.mIsAction.set(false)
        }
    }

    val adapter = object : CommonAdapter<ImageBean>(
        BR.bean,
        476,
        ListHelper.getSimpleItemCallback(),
        OnItemClickListener { itemView: View, view: View, item: Any, position: Int ->
            val img = item as ImageBean
            if (!img.mType) {
                // Passes the adapter position as a string, along with the current page and the
                // full images list.
                ShowImageFragment.start(
                    requireActivity(),
                    typeArg,
                    indexArg,
                    position.toString(),
                    page,
                    images
                )
            }
        }, null

    ) {
        override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
            super.onBindViewHolder(holder, position)
        }

        override fun getLayoutId() = R.layout.item_tab1_image
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getViewModel(): PicViewModel = picViewModel
}
