package di

import android.app.Application
import app.di.AppModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin

object KoinStarter {
    /** The running Koin; null until [start]. */
    var koin: Koin? = null

    /** Starts Koin for [app] with the app's modules and the common ones. */
    fun start(app: Application) {
        koin = startKoin {
            androidContext(app)
            modules(
                AppModule.viewModelModule,
                AppModule.dataModule,
                AppModules.NetworkModule.toKoinModule(),
                AppModules.viewModelModule.toKoinModule()
            )
        }.koin
    }
}
