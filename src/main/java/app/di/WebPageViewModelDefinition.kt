/*
 * Creates a WebPageViewModel, resolving both constructor arguments by their declared types from
 * the scope; injection parameters are not read.
 */
package app.di

import com.welsalia.common.module.web.WebPageViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object WebPageViewModelDefinition : (Scope, ParametersHolder) -> WebPageViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WebPageViewModel {
        return WebPageViewModel(scope.get(), scope.get())
    }
}
