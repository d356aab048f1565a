/*
 * Builds the AhzyApi service from a newly made DefaultRetrofitClient; as a singleton definition it
 * runs once per container, so later injections share that service.
 */
package app.di

import com.welsalia.common.net.AhzyApi
import network.DefaultRetrofitClient
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object CommonApiDefinition : (Scope, ParametersHolder) -> AhzyApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AhzyApi {
        return DefaultRetrofitClient().genRetrofitClient().create(AhzyApi::class.java)
    }
}
