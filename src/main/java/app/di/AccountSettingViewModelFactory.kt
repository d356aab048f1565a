/*
 * Koin definition that builds AccountSettingViewModel with the Application instance resolved from
 * the container.
 */
package app.di

import android.app.Application
import com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel
import org.koin.core.definition.Definition

val AccountSettingViewModelFactory: Definition<AccountSettingViewModel> = {
    AccountSettingViewModel(get(Application::class))
}
