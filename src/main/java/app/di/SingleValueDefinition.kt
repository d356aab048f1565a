/*
 * Hands the container whatever RetrofitConfig.instance holds rather than constructing a new
 * config.
 */
package app.di

import netconfig.RetrofitConfig
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SingleValueDefinition : (Scope, ParametersHolder) -> RetrofitConfig {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RetrofitConfig {
        return RetrofitConfig.instance
    }
}
