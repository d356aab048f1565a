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
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import service.AppService

object AppModule {

    /**
     * Koin creates each ViewModel through its viewModel factory, scoped to the requesting owner.
     * None of them take constructor arguments.
     */
    val viewModelModule = module {
        viewModel { MainViewModel() }
        viewModel { HomeViewModel() }
        viewModel { PicViewModel() }
        viewModel { MineViewModel() }
        viewModel { TypefaceViewModel() }
        viewModel { TypefaceDetailViewModel() }
        viewModel { VipViewModel() }
    }

    val dataModule = module {
        // There is one EmotionApi for the whole Koin container. Its client is built on first
        // injection and then reused.
        single<EmotionApi> {
            ApiClient()
                .build()
                .create(EmotionApi::class.java)
        }
        // AppServiceImpl receives the definition scope. bind lets it be injected by the AppService
        // type.
        single { AppServiceImpl(this) } bind AppService::class
    }
}
