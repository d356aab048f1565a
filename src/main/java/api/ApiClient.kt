/*
 * Each build call makes a fresh Retrofit through DefaultRetrofitClient.
 */
package api

import network.DefaultRetrofitClient
import retrofit2.Retrofit

class ApiClient {
    fun build(): Retrofit = DefaultRetrofitClient().genRetrofitClient()
}
