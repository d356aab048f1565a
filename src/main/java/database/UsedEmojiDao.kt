/*
 * Records emojis the user has picked in used_emoji_table, storing each emoji in its character
 * column together with a latest_time. Recording first looks the emoji up, then inserts a new row
 * or only refreshes latest_time on the existing one, and returns the helper's Boolean.
 * loadRecentEmojis returns up to 100 emojis, most recently used first. Calls throw if the helper
 * is null.
 */
package database

import android.content.ContentValues
import android.database.Cursor
import db.model.ClipboardInsertItem
import db.model.ClipboardUpdateItem
import sqlite.DatabaseHelper

class UsedEmojiDao(private val helper: DatabaseHelper?) {
    /**
     * 记录使用过的表情，已存在时只更新使用时间
     */
    fun recordUsedEmoji(emoji: String, currentTime : Long): Boolean {
        var isExist = false
        // 查询是否已存在该表情
        val cursor: Cursor? = helper!!.query("used_emoji_table", null, "character" + " = ?", arrayOf(emoji), null)
        if (cursor != null) {
            try {
                // Finding any row is enough; a query error is printed and treated as "not stored".
                if (cursor.moveToNext()) {
                    isExist = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                cursor.close()
            }
        }

        return if (!isExist) {
            val cv = ContentValues()
            cv.put("latest_time", currentTime)
            cv.put("character", emoji)
            val inserts = ArrayList<ClipboardInsertItem>()
            inserts += ClipboardInsertItem("used_emoji_table", cv)
            (inserts.isNotEmpty() && helper!!.insert(inserts))
        } else {
            // On the existing row only latest_time changes, which moves the emoji to the front of
            // loadRecentEmojis.
            val updates = ArrayList<ClipboardUpdateItem>()
            val cv = ContentValues()
            cv.put("latest_time", currentTime)
            updates += ClipboardUpdateItem(
                "used_emoji_table",
                cv,
                "character" + " = ?",
                arrayOf(emoji)
            )
            (updates.isNotEmpty() && helper!!.update(updates))
        }
    }
    /**
     * 加载最近使用的表情
     */
    fun loadRecentEmojis(): ArrayList<String> {
        val emojis = ArrayList<String>()
        val columns = arrayOf("character")
        // The limit "0,100" means offset 0 and at most 100 rows.
        val cursor = helper!!.query("used_emoji_table", columns, null, null, "latest_time" + " DESC", "0,100")
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val characterIndex = cursor.getColumnIndex("character")
                if (characterIndex >= 0) {
                    val character = cursor.getString(characterIndex)
                    emojis.add(character)
                }
            } while (cursor.moveToNext())
        }
        cursor?.close()
        return emojis
    }
}
