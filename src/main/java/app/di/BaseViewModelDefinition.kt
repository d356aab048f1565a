/*
 * Creates a new AhzyViewModel, resolving its one constructor argument by type from the scope;
 * injection parameters are ignored.
 */
package app.di

import com.welsalia.common.module.base.AhzyViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object BaseViewModelDefinition : (Scope, ParametersHolder) -> AhzyViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AhzyViewModel {
        return AhzyViewModel(scope.get())
    }
}
