package di

import android.app.Application
import app.di.AppModules
import com.welsalia.kjzl.wallpaper.di.WallpaperModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin

object KoinStarter {
    /** The running Koin; null until [start]. */
    var koin: Koin? = null

    /** Starts Koin for [app] with the app's modules, the common ones and the wallpaper module's. */
    fun start(app: Application) {
        koin = startKoin {
            androidContext(app)
            modules(
                AppModule.viewModelModule,
                AppModule.dataModule,
                AppModules.networkModule.toKoinModule(),
                AppModules.viewModelModule.toKoinModule(),
                WallpaperModule.module
            )
        }.koin
    }
}
