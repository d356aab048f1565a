/*
 * Declares two Koin modules. viewModelModule registers each screen ViewModel through a matching
 * creator object. dataModule holds app-wide singletons for the EmotionApi client and the app
 * service.
 */
package di

import api.ApiClient
import net.lorrilia.EmotionApi
import com.altetec.ime.module.home.HomeViewModel
import com.altetec.ime.module.main.MainViewModel
import com.altetec.ime.module.mine.MineViewModel
import com.altetec.ime.module.mine.VipViewModel
import com.altetec.ime.module.pic.PicViewModel
import com.altetec.ime.module.typeface.TypefaceDetailViewModel
import com.altetec.ime.module.typeface.TypefaceViewModel
import com.altetec.ime.di.*
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import service.AppService

object AppModule {

    /**
     * Koin creates each ViewModel through its creator, scoped to the requesting owner. The
     * creators take the Application (and TypefaceDetailViewModel its SavedStateHandle) from Koin.
     */
    val viewModelModule = module {
        // The creator's result is cast; a creator returning another type fails with
        // ClassCastException when that ViewModel is first requested.
        viewModel { MainViewModelCreator()(this, it) as MainViewModel }
        viewModel { HomeViewModelCreator()(this, it) as HomeViewModel }
        viewModel { PicViewModelCreator()(this, it) as PicViewModel }
        viewModel { MineViewModelCreator()(this, it) as MineViewModel }
        viewModel { TypefaceViewModelCreator()(this, it) as TypefaceViewModel }
        viewModel { TypefaceDetailViewModelCreator()(this, it) as TypefaceDetailViewModel }
        viewModel { VipViewModelCreator()(this, it) as VipViewModel }
    }

    val dataModule = module {
        // Created on first request and then shared for the lifetime of the Koin container.
        single<EmotionApi> {
            ApiClient()
                .build()
                .create(EmotionApi::class.java)
        }
        // The implementation receives the Koin scope, and bind makes the same instance resolvable
        // as AppService.
        single { AppServiceImpl(this) } bind AppService::class
    }
}
