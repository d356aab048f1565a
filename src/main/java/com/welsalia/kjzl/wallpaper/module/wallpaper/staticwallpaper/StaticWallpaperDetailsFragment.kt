/*
 * Shows a swipeable pager of wallpaper icons, opened at the one picked in the list, and fetches
 * further pages as the user nears the end. When the view model is empty, it fills it from the
 * fragment arguments: the icon list, one placeholder LinearLayout per icon, and typeId. The
 * adapter is built from those two parallel lists. Selecting the second-to-last page sets
 * loadingMore and runs LoadMoreIconsAction for nextPage. onIconsLoaded then refreshes the adapter,
 * advances nextPage and clears the flag, while an error only clears the flag.
 */
package com.welsalia.kjzl.wallpaper.module.wallpaper.staticwallpaper

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.altetec.ime.module.base.MYBaseFragment
import com.welsalia.kjzl.wallpaper.data.adapter.StaticWallpaperDetailPagerAdapter
import com.welsalia.kjzl.wallpaper.databinding.FragmentStaticWallpaperDetailsBinding
import com.welsalia.kjzl.wallpaper.module.been.StaticIconInfo
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtil

class StaticWallpaperDetailsFragment :
    MYBaseFragment<FragmentStaticWallpaperDetailsBinding, StaticWallpaperDetailsViewModel>(),
    StaticWallpaperDetailsViewModel.DetailsIconsCallback {
    /**
     * Index of the page to open, read from the arguments; it also indexes iconList, so it must lie
     * inside that list.
     */
    private var position: Int? = null
    private var pagerAdapter: StaticWallpaperDetailPagerAdapter? = null

    private val mViewModel by viewModel<StaticWallpaperDetailsViewModel>()

    override fun getViewModel() = mViewModel

    /**
     * nextPage advances and loadingMore clears only here, after the adapter has the new lists, so
     * a further fetch cannot start before this one has been shown.
     */
    override fun onIconsLoaded(iconList: ArrayList<StaticIconInfo>, llList: ArrayList<View>) {
        pagerAdapter!!.setData(llList, iconList)
        pagerAdapter!!.notifyDataSetChanged()
        mViewModel.nextPage++
        mViewModel.loadingMore = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        StatusBarUtil.setColor(requireActivity())
        super.onActivityCreated(savedInstanceState)
        // Registering this fragment is how loaded icons reach onIconsLoaded.
        mViewModel.callback = this
        binding.viewModel = mViewModel
        binding.lifecycleOwner = this
        topBar?.setTitle("")
        // A view model kept from before the screen turned already holds the icons.
        if (arguments != null && mViewModel.iconList.isEmpty()) {
            with(mViewModel) {
                arguments?.getParcelableArrayList<StaticIconInfo>("iconList")?.run {
                    forEach{
                        // One view per icon keeps layoutList the same length as iconList, which
                        // the end-of-list check in onPageSelected counts on.
                        layoutList.add(LinearLayout(activity))
                        mViewModel.iconList.add(it)
                    }
                }
                typeId = arguments?.get("typeId") as Int?
            }
        }
        // Read on every creation, including when the view model already held the icons, so the
        // pager reopens at the argument's index.
        position = arguments?.get("position") as Int?
        val url: String = mViewModel.iconList[position!!].url

        pagerAdapter = StaticWallpaperDetailPagerAdapter(requireActivity())
        pagerAdapter!!.setData(mViewModel.layoutList, mViewModel.iconList)
        pagerAdapter!!.setShowToast(false)
        binding.vpIconDetail.run {
            setAdapter(pagerAdapter)
            // Set after the adapter so the pager already has pages to move to.
            setCurrentItem(position!!)
        }
        binding.vpIconDetail.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                position.let {
                    with(mViewModel) {

                        // two pages before the end: load the next page
                        if (layoutList.size - it == 2 && !loadingMore) {
                            loadingMore = true
                            mViewModel.execute(LoadMoreIconsAction(mViewModel, nextPage)).onSuccess {
                                // this@with is the view model, so the loader works on the same
                                // lists the adapter shows.
                                DetailsContentsLoader(this@with).load(it)
                            }.onError { loadingMore = false }
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        })
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
