/*
 * Builds the home screen: a banner that pages automatically through three fixed images, and four
 * buttons that each get their own listener object. The view model comes from Koin and is handed to
 * the base fragment through getViewModel.
 */
package com.altetec.ime.module.home

import android.os.Bundle
import android.view.View
import com.altetec.ime.R
import com.altetec.ime.databinding.FragmentHomeBinding
import com.altetec.ime.module.base.MYBaseFragment
import com.valmetia.imemodule.ui.fragment.theme.CustomThemeActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeViewModel>(){

    private val homeViewModel: HomeViewModel by viewModel()

    companion object{
         const val initialFlag: Int=0
    }
    /**
     * Returns the Koin-injected instance, so the base class and this fragment work with the same
     * view model.
     */
    override fun getViewModel(): HomeViewModel {
        return homeViewModel
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = BannerAdapter(BannerClickListener())
        // The order of this list sets the order of the banner, so bg_banner_0 shows first.
        adapter.submitList(listOf(R.drawable.bg_banner_0, R.drawable.bg_banner_1, R.drawable.bg_banner_2))
        binding.banner.setAdapter(adapter)
        // start automatic paging of the banner
        binding.banner.start()
        // The theme page saves the theme itself, so its answer needs nothing more here.
        val customThemeLauncher = registerForActivityResult(CustomThemeActivity.Contract()) {}
        binding.search.setOnClickListener(SearchClickListener())
        // The skin, wallpaper and typeface listeners take this fragment so they can start pages
        // from it; the search listener takes nothing.
        binding.skin.setOnClickListener(SkinClickListener(this))
        binding.wallpaper.setOnClickListener(WallpaperClickListener(this))
        binding.typeface.setOnClickListener(TypefaceClickListener(this))
    }
}
