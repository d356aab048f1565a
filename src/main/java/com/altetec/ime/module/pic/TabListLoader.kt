/*
 * Loads the type list into PicRepository's emotionList and emotionGifList; any exception is
 * printed and swallowed, so callers see no failure.
 */
package com.altetec.ime.module.pic

import logging.Logger

class TabListLoader {
    suspend fun load() {
        try {
            val emotionTabList = PicRepository.serviceLazy.value.getTypeList()
            PicRepository.emotionList = emotionTabList.data.emotion
            PicRepository.emotionGifList = emotionTabList.data.emotion_gif
            Logger.broadcaster.info("getTab1TabList" + emotionTabList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
