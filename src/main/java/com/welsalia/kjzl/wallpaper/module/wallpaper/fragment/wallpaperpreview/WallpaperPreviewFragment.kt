/*
 * Wallpaper preview screen that gets its view model from Koin, binds it and itself to the layout,
 * and holds the tab index that the tab listeners write and the dialog listener reads.
 */
package com.welsalia.kjzl.wallpaper.module.wallpaper.fragment.wallpaperpreview

import android.os.Bundle
import com.welsalia.kjzl.wallpaper.databinding.FragmentWallpaperPreviewBinding
import com.altetec.ime.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class WallpaperPreviewFragment : MYBaseFragment<FragmentWallpaperPreviewBinding, WallpaperPreviewViewModel>() {

    /**
     * The fragment's arguments are passed to the view model as parameters.
     */
    private val mViewModel by viewModel<WallpaperPreviewViewModel> { parametersOf(arguments) }

    /**
     * 0 selects the first tab until a listener changes it.
     */
    var selectedTab = 0

    override fun getViewModel(): WallpaperPreviewViewModel = mViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel.setPage(this)
        binding.viewModel = mViewModel
        binding.lifecycleOwner = this
        binding.page = this

        topBar?.setTitle("")
    }
}
