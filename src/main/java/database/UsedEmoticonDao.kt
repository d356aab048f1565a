/*
 * Records emoticons the user has picked in used_emoticons_table, following the same
 * lookup-then-insert-or-refresh pattern keyed on the character column. Each call leaves one row
 * per emoticon whose latest_time is the currentTime passed in.
 */
package database

import android.content.ContentValues
import android.database.Cursor
import db.model.ClipboardInsertItem
import db.model.ClipboardUpdateItem
import sqlite.DatabaseHelper

class UsedEmoticonDao(private val helper: DatabaseHelper?) {
    /**
     * 记录使用过的颜文字，已存在时只更新使用时间
     * @param emoticon 颜文字
     */
    fun recordUsedEmoticon(emoticon: String, currentTime : Long): Boolean {
        var isExist = false
        // 查询是否已存在该表情
        val cursor: Cursor? = helper!!.query("used_emoticons_table", null, "character" + " = ?", arrayOf(emoticon), null)
        if (cursor != null) {
            try {
                if (cursor.moveToNext()) {
                    isExist = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                cursor.close()
            }
        }
        // A new row gets both the text and the time, while an existing one only gets its time
        // changed.
        return if (!isExist) {
            val cv = ContentValues()
            cv.put("latest_time", currentTime)
            cv.put("character", emoticon)
            val inserts = ArrayList<ClipboardInsertItem>()
            inserts += ClipboardInsertItem("used_emoticons_table", cv)
            inserts.isNotEmpty() && helper!!.insert(inserts)
        } else {
            val updates = ArrayList<ClipboardUpdateItem>()
            val cv = ContentValues()
            cv.put("latest_time", currentTime)
            updates += ClipboardUpdateItem(
                "used_emoticons_table",
                cv,
                "character" + " = ?",
                arrayOf<String>(emoticon)
            )
            // The result is the helper's update Boolean, since the list always holds one item.
            updates.isNotEmpty() && helper!!.update(updates)
        }
    }
}
