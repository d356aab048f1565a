package com.welsalia.kjzl.wallpaper.di

import android.os.Bundle
import api.ApiClient
import com.welsalia.kjzl.wallpaper.data.net.MainApi
import com.welsalia.kjzl.wallpaper.module.wallpaper.fragment.wallpaperpreview.WallpaperPreviewViewModel
import com.welsalia.kjzl.wallpaper.module.wallpaper.staticwallpaper.StaticWallpaperDetailsViewModel
import com.welsalia.kjzl.wallpaper.module.wallpaper.staticwallpaper.StaticWallpaperListViewModel
import com.welsalia.kjzl.wallpaper.module.wallpaper.staticwallpaper.StaticWallpaperTabViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The wallpaper module's definitions: its server API and the view models of its pages. */
object WallpaperModule {

    val module = module {
        single<MainApi> { ApiClient().build().create(MainApi::class.java) }
        viewModel { StaticWallpaperTabViewModel(get()) }
        viewModel { StaticWallpaperListViewModel(get(), get()) }
        viewModel { StaticWallpaperDetailsViewModel(get(), get()) }
        // The preview's page hands its arguments over as the one parameter.
        viewModel { (bundle: Bundle?) -> WallpaperPreviewViewModel(get(), bundle) }
    }
}
