package com.welsalia.kjzl.wallpaper.data.net

import com.welsalia.base.net.convert.ConvertResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface MainApi {
    /** Page [page] (from 1) of the static wallpapers of category [categoryId]. */
    @ConvertResponse
    @GET("/wallpaper/static/list")
    suspend fun getStaticIconData(
        @Query("page") page: Int,
        @Query("categoryId") categoryId: Int,
    ): HttpResult<StaticIconPage>
}
