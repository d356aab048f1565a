package network

import config.ApiConfig
import netconfig.RetrofitConfig
import retrofit2.Retrofit

/** A client for the app's server at [ApiConfig.baseUrl]. */
class DefaultRetrofitClient : RequestRetrofitClient() {
    fun genRetrofitClient(): Retrofit = RetrofitConfig.genRetrofitClient(this, ApiConfig.baseUrl)
}
