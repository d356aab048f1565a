/*
 * Shows a swipeable image viewer built on ViewPager2, whose images, start position, type, index
 * and page come from PicViewModel. It fetches another batch when the user reaches the last page.
 * The companion start() packs these values into a Bundle and opens the fragment through
 * ActivityStarter. onActivityCreated first submits the images, then jumps to the start position,
 * then installs the page transformers, and registers the page callback last. That callback sends
 * load-more requests to PicRepository, gated by shouldLoadMore.
 */
package com.altetec.ime.module.pic

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.welsalia.banner.pager2banner.ScaleInTransformer
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.altetec.ime.BR
import com.altetec.ime.R
import com.altetec.ime.data.bean.ImageBean
import com.altetec.ime.databinding.FragmentPicShowBinding
import com.altetec.ime.module.base.MYBaseFragment
import com.welsalia.base.util.ActivityStarter
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import util.DensityUtil
import util.StatusBarUtil

class ShowImageFragment : MYBaseFragment<FragmentPicShowBinding, PicViewModel>() {

    /**
     * Copied from the view model once in onActivityCreated and passed unchanged to every getImages
     * call; nothing here advances it.
     */
    var page: Int = 0

    var currentPosition: Int = 0

    private val mViewModel by viewModel<PicViewModel>()

    override fun getViewModel(): PicViewModel = mViewModel

    /**
     * Starts true and is the only gate besides the last-page check; nothing shown here sets it to
     * false.
     */
    var shouldLoadMore: Boolean = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireActivity().window.statusBarColor = Color.WHITE

        StatusBarUtil.setLightMode(requireActivity())

        binding.lifecycleOwner = this

        binding.page = this

        page = mViewModel.page

        binding.viewPager.apply {
            adapter = this@ShowImageFragment.adapter

            // toList hands the adapter a new list, so its diffing works on a separate instance
            // from mViewModel.images.
            this@ShowImageFragment.adapter.submitList(mViewModel.images.toList())

            // A null position opens the first page; a string such as "3" opens the fourth. A
            // non-numeric string makes toInt throw.
            currentPosition = mViewModel.position?.toInt() ?: 0
            binding.viewPager.setCurrentItem(currentPosition)
            // 添加切换效果
            val transformer = CompositePageTransformer()
            transformer.addTransformer(ScaleInTransformer())
            // 15dp converted with the Koin-provided Context; at density 2 this gives a 30px gap
            // between pages.
            val marginPx: Int = DensityUtil.dp2px2Int(GlobalContext.get().get<Context>(), 15)
            transformer.addTransformer(MarginPageTransformer(marginPx))
            setPageTransformer(transformer)

            // Keeps one neighbouring page on each side bound, so swipes show the scaled
            // neighbours.
            binding.viewPager.offscreenPageLimit = 1

            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    Logger.broadcaster.info("onPageSelected, position: $position")
                    // Reaching the last page loads the next batch of images
                    mViewModel.execute {
                        // Runs once dispatched, so the check reads images at run time. A
                        // fetch starts only on the last page while shouldLoadMore is true; with 21
                        // images, only position 20 triggers it.
                        if (shouldLoadMore && position == mViewModel.images.lastIndex) {
                            // Asks for 21 images, the same size as the batch in the example above,
                            // and hands the result to a LoadMoreCallback holding this fragment.
                            PicRepository.getImages(
                                mViewModel.type, mViewModel.index, page, 21,
                                LoadMoreCallback(this@ShowImageFragment) {}
                            )
                        }
                    }
                }
            })
        }
    }

    /**
     * Binds each ImageBean to the BR.bean variable of item_show; the remaining constructor
     * arguments are passed through as given.
     */
    val adapter: CommonAdapter<ImageBean> = object : CommonAdapter<ImageBean>(
        BR.bean,
        508,
        ListHelper.getSimpleItemCallback(),
        null,
        null
    ) {
        override fun getLayoutId(): Int = R.layout.item_show
    }



    companion object {

        const val NO_POSITION = 0

        /**
         * Opens the viewer on [images] at [position] (a string, as PicViewModel reads it back),
         * loading further pictures of [type]/[index] from [page] on.
         */
        fun start(context: Context, type: String?, index: String?, position: String, page: Int, images: ArrayList<ImageBean>) {
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("index", index)
            // The key is spelled "postion", so any reader of this Bundle must use that exact key.
            bundle.putString("postion", position)
            bundle.putInt("page", page)
            // ImageBean must be Parcelable for the list to travel in the Bundle.
            bundle.putParcelableArrayList("images", images)
            ActivityStarter(context).startFragment(ShowImageFragment::class.java, bundle)
        }
    }
}
