package com.welsalia.common.net

import com.welsalia.common.data.bean.AppVersion
import com.welsalia.common.data.bean.ContactInfo
import com.welsalia.common.data.bean.GoodList
import com.welsalia.common.data.bean.PayOrder
import com.welsalia.common.data.bean.User
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/** The account server's API (user, goods, orders, feedback, pages). */
interface AhzyApi {
    /** Exchanges a WeChat sign-in code for the user it belongs to. */
    @FormUrlEncoded
    @POST("/api/user/wechat_login")
    suspend fun weChatLogin(@Field("code") code: String): User

    @GET("/api/user/info")
    suspend fun getUserInfo(@Query("userId") userId: String): User

    @GET("/api/goods/list")
    suspend fun getGoodList(): GoodList

    @FormUrlEncoded
    @POST("/api/order/create")
    suspend fun createOrder(
        @Field("userId") userId: String,
        @Field("goodId") goodId: String,
        @Field("payChannel") payChannel: String
    ): PayOrder

    @FormUrlEncoded
    @POST("/api/feedback/add")
    suspend fun addFeedback(
        @Field("content") content: String,
        @Field("contact") contact: String,
        @Field("userId") userId: String?
    )

    @GET("/api/app/version")
    suspend fun getLatestVersion(): AppVersion

    @GET("/api/app/contact")
    suspend fun getContact(): ContactInfo

    /** A page (agreement, privacy policy) as the server serves it. */
    @GET
    suspend fun getPage(@Url url: String): ResponseBody
}
