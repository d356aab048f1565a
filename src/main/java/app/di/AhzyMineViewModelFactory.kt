/*
 * Koin definition that creates AhzyMineViewModel from the container's Application instance.
 */
package app.di

import android.app.Application
import com.welsalia.common.module.mine.AhzyMineViewModel
import org.koin.core.definition.Definition

val AhzyMineViewModelFactory: Definition<AhzyMineViewModel> = {
    AhzyMineViewModel(get(Application::class))
}
