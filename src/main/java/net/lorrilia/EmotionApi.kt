/*
 * Retrofit service with suspend calls for the emotion type list and for a paged item list filtered
 * by first and second type. Retrofit leaves any @Query argument passed as null out of the request.
 */
package net.lorrilia

import com.welsalia.base.net.convert.ConvertResponse
import com.welsalia.kjzl.wallpaper.data.net.HttpResult
import com.altetec.ime.data.bean.TabData
import com.altetec.ime.data.bean.TabIndexData
import retrofit2.http.GET
import retrofit2.http.Query

interface EmotionApi {
    @ConvertResponse
    @GET("/resourceManage/app/face/emotion/type_list")
    suspend fun getTypeList():HttpResult<TabData>

    @ConvertResponse
    @GET("/resourceManage/app/face/emotion/list")
    suspend fun getEmotionList(
    @Query("firstType") firstType:String?,
    @Query("secondType") secondType:String?,
    @Query("page") page:Int?,
    @Query("size") size:Int?,
    ):HttpResult<TabIndexData>
}
