/*
 * Tracks characters the user has used, in used_chararcter_table, one row per character with its
 * latest_time. recordUsedCharacter first queries for the character, then either inserts it with
 * the given time or updates only latest_time. It returns the helper's Boolean.
 * loadRecentCharacters reads back at most ten characters, newest first. Every call throws if the
 * helper passed in is null.
 */
package database

import android.content.ContentValues
import android.database.Cursor
import db.model.ClipboardInsertItem
import db.model.ClipboardUpdateItem
import sqlite.DatabaseHelper

class UsedCharacterDao(private val helper: DatabaseHelper?) {
    /**
     * 记录使用过的字符，已存在时只更新使用时间
     */
    fun recordUsedCharacter(character: String,currentTime : Long): Boolean {
        var isExist = false
        // 查询是否已存在该字符
        val sqliteCursor: Cursor? = helper!!.query("used_chararcter_table", null, "character" + " = ?", arrayOf(character), null)
        if (sqliteCursor != null) {
            try {
                if (sqliteCursor.moveToNext()) {
                    isExist = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                sqliteCursor.close()
            }
        }
        return if (!isExist) {
            val cv = ContentValues()
            cv.put("latest_time", currentTime)
            cv.put("character", character)
            val inserts = ArrayList<ClipboardInsertItem>()
            inserts += ClipboardInsertItem("used_chararcter_table", cv)
            // The list holds the single item just added, so the result is whatever helper.insert
            // returns.
            inserts.isNotEmpty() && helper!!.insert(inserts)
        } else {
            val updates = ArrayList<ClipboardUpdateItem>()
            val cv = ContentValues()
            cv.put("latest_time", currentTime)
            updates += ClipboardUpdateItem(
                "used_chararcter_table",
                cv,
                "character" + " = ?",
                arrayOf<String>(character)
            )
            updates.isNotEmpty() && helper!!.update(updates)
        }
    }
    /**
     * 加载数据
     */
    fun loadRecentCharacters(): Array<String> {
        val characters = ArrayList<String>()
        val columns = arrayOf<String>("character")
        // "0,10" is an SQLite offset,count limit: start at row 0 and return at most 10 rows.
        val cursor = helper!!.query("used_chararcter_table", columns, null, null, "latest_time" + " DESC", "0,10" )
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val characterIndex = cursor.getColumnIndex("character")
                // A missing column gives index -1, and that row is skipped instead of read.
                if (characterIndex >= 0) {
                    val character = cursor.getString(characterIndex)
                    characters.add(character)
                }
            } while (cursor.moveToNext())
        }
        cursor?.close()
        return characters.toTypedArray()
    }
}
