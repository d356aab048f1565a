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
import com.altetec.ime.R
import com.altetec.ime.data.bean.ImageBean
import com.altetec.ime.databinding.FragmentPicShowBinding
import com.altetec.ime.module.base.MYBaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import util.DensityUtil
import util.StatusBarUtil

class ShowImageFragment : MYBaseFragment<FragmentPicShowBinding, PicViewModel>() {

    var startPosition: Int = 0

    var currentPosition: Int = 0

    override val mViewModel by viewModel<PicViewModel>()

    var shouldLoadMore: Boolean = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireActivity().window.statusBarColor = Color.WHITE

        StatusBarUtil.setLightMode(requireActivity())

        mBinding.lifecycleOwner = this

        mBinding.page = this

        startPosition = mViewModel.page

        mBinding.viewPager.apply {
            adapter = this@ShowImageFragment.adapter

            // toList() hands the adapter its own copy, so later changes to mViewModel.images do
            // not show up until a new list is submitted.
            this@ShowImageFragment.adapter.submitList(mViewModel.images.toList())

            // A null position opens the pager on the first page.
            currentPosition = mViewModel.position?.toInt() ?: 0
            mBinding.viewPager.setCurrentItem(currentPosition)
            // 添加切换效果
            val transformer = CompositePageTransformer()
            transformer.addTransformer(ScaleInTransformer())
            // The 15 dp gap is converted to pixels for the current screen density.
            val marginPx: Int = DensityUtil.dp2px(GlobalContext.get().get<Context>(), 15)
            transformer.addTransformer(MarginPageTransformer(marginPx))
            setPageTransformer(transformer)

            // Keeps one page on each side laid out next to the current one.
            mBinding.viewPager.offscreenPageLimit = 1

            mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    Logger.broadcaster.info("onPageSelected, position: $position")
                    // Reaching the last page loads the next batch of images
                    mViewModel.launch(Dispatchers.IO) {
                        // Runs on the IO dispatcher, so the check reads images at run time. A
                        // fetch starts only on the last page while shouldLoadMore is true; with 21
                        // images, only position 20 triggers it.
                        if (shouldLoadMore && position == mViewModel.images.lastIndex) {
                            PicRepository.fetchImages(
                                mViewModel.type, mViewModel.index, startPosition, 21,
                                LoadMoreCallback(this@ShowImageFragment) {}
                            )
                        }
                    }
                }
            })
        }
    }

    /**
     * Built when the fragment is constructed, so it already exists when onActivityCreated attaches
     * it.
     */
    val adapter: CommonAdapter<ImageBean> = object : CommonAdapter<ImageBean>(
        1,
        508,
        ListHelper.getSimpleItemCallback(),
        null,
        null
    ) {
        override fun getLayoutId(): Int = R.layout.fragment_pic_show_recycler_item
    }



    companion object {

        const val NO_POSITION = 0
    }
}
