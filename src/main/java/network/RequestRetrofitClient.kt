package network

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/** The HTTP client that the app's Retrofit services run on. */
open class RequestRetrofitClient {
    open fun okHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .build()
}
