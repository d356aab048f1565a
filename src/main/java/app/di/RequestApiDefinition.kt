/*
 * Builds the RequestApi service on a RequestRetrofitClient whose base URL is assembled from
 * ApiConfig's scheme, host and port.
 */
package app.di

import config.ApiConfig
import netconfig.RetrofitConfig
import network.RequestApi
import network.RequestRetrofitClient
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object RequestApiDefinition : (Scope, ParametersHolder) -> RequestApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RequestApi {
        return RetrofitConfig.genRetrofitClient(
            RequestRetrofitClient(),
            "${ApiConfig.scheme}://${ApiConfig.host}:${ApiConfig.port}/"
        ).create(RequestApi::class.java)
    }
}
