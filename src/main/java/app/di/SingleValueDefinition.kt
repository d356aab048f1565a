package app.di

import com.squareup.moshi.e0_2
import netconfig.RetrofitConfig
import org.koin.core.scope.Scope
import parameter.ParametersHolder

object SingleValueDefinition : (Scope, ParametersHolder) -> e0_2 {
    override fun invoke(scope: Scope, parameters: ParametersHolder): e0_2 {
        // Returns the shared RetrofitConfig.instance instead of building a new one.
        return RetrofitConfig.instance
    }
}
