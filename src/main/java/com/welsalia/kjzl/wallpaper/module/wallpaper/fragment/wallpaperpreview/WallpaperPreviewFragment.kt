package com.welsalia.kjzl.wallpaper.module.wallpaper.fragment.wallpaperpreview

import android.os.Bundle
import com.welsalia.kjzl.wallpaper.databinding.FragmentWallpaperPreviewBinding
import com.welsalia.kjzl.wallpaper.module.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class WallpaperPreviewFragment : MYBaseFragment<FragmentWallpaperPreviewBinding, WallpaperPreviewViewModel>() {

    /**
     * The view model receives this fragment's arguments as its Koin parameter, so it is built from
     * the same Bundle.
     */
    private val viewModel by viewModel<WallpaperPreviewViewModel> { parametersOf(arguments) }

    /**
     * Starts at 0; the tab listeners set 1 or 2, and it is passed to setWallpaper.
     */
    var selectedTab = 0

    override fun getMViewModel(): WallpaperPreviewViewModel = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.setViewModelAction(this)
        getMViewBinding().viewModel = viewModel
        // Required for LiveData-backed binding expressions to refresh.
        getMViewBinding().lifecycleOwner = this
        getMViewBinding().page = this

        mTopBar?.l("")
    }
}
