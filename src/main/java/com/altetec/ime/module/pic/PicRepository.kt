/*
 * Fetches emoticon image pages from the Koin-provided EmotionApi and holds state shared across
 * this package: the URL prefix of the last page loaded and the tab lists that TabListLoader fills.
 * getImages reports its result through a callback instead of a return value.
 */
package com.altetec.ime.module.pic

import net.lorrilia.EmotionApi
import com.altetec.ime.data.bean.ImageBean
import com.altetec.ime.data.bean.PageInfo
import org.koin.java.KoinJavaComponent

object PicRepository {
    /**
     * Koin resolves the service on first access to value, not when this object is initialised.
     */
    val serviceLazy = lazy { KoinJavaComponent.inject<EmotionApi>(EmotionApi::class.java).value }

    @JvmField
    var urlPrefix = ""
    var emotionList: List<String>? = null
    var emotionGifList: List<String>? = null

    /**
     * Loads one page of images and hands them with their page info to [updateUI]; on failure both are null.
     */
     suspend fun getImages(type: String?, index: String?, page: Int?, pageSize: Int?,updateUI: (imageList: List<ImageBean>?, pageInfo: PageInfo?) -> Unit) {
        try {
            val emotionTabIndex = serviceLazy.value.getEmotionList(type, index, page, pageSize)
            urlPrefix = emotionTabIndex.data.url_prefix
            val content = emotionTabIndex.data.content
            val dataList = mutableListOf<ImageBean>()

            content.forEach {
                dataList.add(ImageBean(it))
            }
            val pageInfo = emotionTabIndex.data.pageInfo
            // updateUI runs inside the try, so if it throws, it is called a second time with two
            // nulls.
            updateUI(dataList, pageInfo)
        } catch (e: Exception) {
            e.printStackTrace()
            updateUI(null, null)
        }
    }
}
