/*
 * Each call builds a new Retrofit on the client's OkHttpClient, with Gson converting bodies.
 * Retrofit rejects a baseUrl that does not end in a slash.
 */
package netconfig

import network.RequestRetrofitClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Builds the Retrofit services: JSON through Gson, on the given client. */
class RetrofitConfig {
    companion object {
        @JvmField
        val instance = RetrofitConfig()

        @JvmStatic
        fun genRetrofitClient(client: RequestRetrofitClient, baseUrl: String): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client.okHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
