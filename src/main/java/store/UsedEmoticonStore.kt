/*
 * Synchronizes the recording of used emoticons on the store instance before calling
 * UsedEmoticonDao.
 */
package store

import database.UsedEmoticonDao
import sqlite.DatabaseHelper

class UsedEmoticonStore(helper: DatabaseHelper?) {
    private val usedEmoticonDao: UsedEmoticonDao? = UsedEmoticonDao(helper)

    @Synchronized
    fun recordUsedEmoticon(emoticon: String?, currentTime : Long) {
        // A null emoticon throws before the DAO is reached.
        usedEmoticonDao!!.recordUsedEmoticon(emoticon!!, currentTime)
    }
}
