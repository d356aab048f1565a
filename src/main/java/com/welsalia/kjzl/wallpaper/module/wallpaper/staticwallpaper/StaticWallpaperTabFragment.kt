/*
 * Hosts a tab bar and view pager with one list page per category title, each page created with its
 * title as the "title" argument. EventBus messages move the pager to a page, and selecting a tab
 * tells that page to set up its adapter. The subscriber is registered in onActivityCreated and
 * unregistered in onDestroy, so events only arrive between those calls.
 */
package com.welsalia.kjzl.wallpaper.module.wallpaper.staticwallpaper

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welsalia.kjzl.wallpaper.data.adapter.TabAdapter
import com.welsalia.kjzl.wallpaper.databinding.FragmentStaticWallpaperTabBinding
import com.welsalia.kjzl.wallpaper.module.been.MessageEvent
import com.altetec.ime.module.base.MYBaseFragment
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtil

open class StaticWallpaperTabFragment : MYBaseFragment<FragmentStaticWallpaperTabBinding, StaticWallpaperTabViewModel>(), TabLayout.OnTabSelectedListener  {


    /**
     * Order sets page positions, so an event number maps to the title at that index; these are the
     * same titles the list view model turns into ids.
     */
    private val categories = arrayOf("动漫", "清新", "文字", "游戏", "风景", "汽车", "情侣", "影视", "帅哥", "美女", "系统", "正能量", "可爱")
    private val fragments = arrayListOf<Fragment>()
    private val mViewModel: StaticWallpaperTabViewModel by viewModel()

    override fun getViewModel(): StaticWallpaperTabViewModel = mViewModel



    override fun onActivityCreated(savedInstanceState: Bundle?) {
        StatusBarUtil.setColor(requireActivity())
        super.onActivityCreated(savedInstanceState)
        EventBus.getDefault().register(this)

        binding.viewModel = getViewModel()
        binding.lifecycleOwner = this
        topBar?.setTitle("壁纸")
        for (i in categories.indices) {
            binding.tabLayout.getTabAt(i)?.text = categories[i]
            fragments.add(createFragment(categories[i]))
        }

        // Keeps every page alive, here all 13, so scrolling away does not destroy a list.
        binding.vpContent.offscreenPageLimit = fragments.size
        binding.vpContent.adapter = TabAdapter(fragments, childFragmentManager,categories)
        //TabLayout绑定ViewPager
        binding.tabLayout.setupWithViewPager(binding.vpContent)
        binding.vpContent.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        //TabLayout增加tab选中监听事件
        binding.tabLayout.addOnTabSelectedListener(this)
    }

    /**
     * Open so subclasses can supply other pages, but onTabSelected casts each page to
     * StaticWallpaperListFragment and throws if it is not one.
     */
    open fun createFragment(title: String): Fragment {
        val fragment = childFragmentManager.fragmentFactory.instantiate(
            requireContext().classLoader,
            StaticWallpaperListFragment::class.java.name)
        val bundle = Bundle()
        bundle.putString("title", title)
        fragment.arguments = bundle
        return fragment
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because it changes the pager; any number other than 7 is used
     * directly as the page index, e.g. 3 selects the fourth tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        // number 7 switches to the first tab
        binding.vpContent.currentItem = if (messageEvent.num == 7) 0 else messageEvent.num

    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        fragments[tab.position].run {
            (this as StaticWallpaperListFragment).initAdapter()
        }
    }
    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }



}
