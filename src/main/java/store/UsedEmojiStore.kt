/*
 * Wraps UsedEmojiDao so that recording and loading emojis are synchronized on the store instance.
 */
package store

import database.UsedEmojiDao
import sqlite.DatabaseHelper

class UsedEmojiStore(helper: DatabaseHelper?) {
    private val usedEmojiDao: UsedEmojiDao? = UsedEmojiDao(helper)

    @Synchronized
    fun recordUsedEmoji(emoji: String?, currentTime : Long) {
        // A null emoji throws before any query runs.
        usedEmojiDao!!.recordUsedEmoji(emoji!!, currentTime)
    }

    /** The emojis used last, the newest first. */
    @Synchronized
    fun loadRecentEmojis(): ArrayList<String> = usedEmojiDao!!.loadRecentEmojis()
}
