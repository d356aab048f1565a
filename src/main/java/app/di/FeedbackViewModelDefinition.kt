/*
 * Creates a FeedbackViewModel from two constructor arguments, each resolved by its declared type
 * from the scope; injection parameters go unused.
 */
package app.di

import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object FeedbackViewModelDefinition : (Scope, ParametersHolder) -> FeedbackViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FeedbackViewModel {
        return FeedbackViewModel(scope.get(), scope.get())
    }
}
