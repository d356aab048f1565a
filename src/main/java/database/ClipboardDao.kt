/*
 * Keeps clipboard history in user_clipboard_table, matching entries by their exact text. Every
 * write path first calls findContentIdByContent, and a blank result means the text is not stored
 * yet. New text is inserted after the table is trimmed to the history-size setting. Text that is
 * already stored only gets its copy_time or is_keep refreshed, so duplicate rows are not added.
 * Reads return rows pinned first and then by newest copy_time, which is the same order the trim
 * uses to pick the rows that survive.
 */
package database

import android.content.ContentValues
import android.database.Cursor
import android.database.DatabaseUtils
import entity.ClipboardItem
import util.TimeUtils
import java.util.Date
import com.valmetia.imemodule.prefs.ImePrefs
import db.model.ClipboardInsertItem
import db.model.ClipboardUpdateItem
import sqlite.DatabaseHelper

class ClipboardDao(private val mHelper: DatabaseHelper) {
    /**
     * 删除剪贴板数据
     */
    fun removeClipboardItem(clipboardItem : ClipboardItem): Boolean {
        // The lookup by label only decides whether a delete is issued; the row deleted is the one
        // whose content_id equals the item's contentId, passed as an escaped SQL literal.
        val id = findContentIdByContent(clipboardItem.label)
        return if (id.isNotBlank()) {
            mHelper.deleteWhere("content_id = " + DatabaseUtils.sqlEscapeString(clipboardItem.contentId))
            // true means a row with this label existed; the helper's delete result is not
            // consulted.
            true
        } else {
            false
        }
    }
    /**
     * 裁剪数据
     */
    private fun trimClipboardHistory() {
        // Keeps the top N rows, pinned first and then newest copy_time, and deletes all the rest.
        // N comes from the clipboard history-size setting; a null ImePrefs.instance throws.
        mHelper.deleteWhere("content_id" +
                " not in (select " + "content_id" +
                " from " + "user_clipboard_table" +
                " order by "+ "is_keep" + " desc, "+ "copy_time" + " desc" +
                " limit "+ ImePrefs.instance!!.clipboard.historySize.getValue() +")")
    }
    /**
     * 保存剪切板文本
     */
    fun saveClipboardText(text: String?): Boolean {
        // A blank id leads to an insert; otherwise the existing row is only re-stamped.
        val id = findContentIdByContent(text)
        return if (id.isBlank()) {
            // The trim runs before the insert, so the limit is applied to the rows that existed
            // before this one.
            trimClipboardHistory()
            val cv = ContentValues()
            cv.put("copy_content", text)
            val inserts = ArrayList<ClipboardInsertItem>()
            inserts += ClipboardInsertItem("user_clipboard_table", cv,)
            mHelper.insert(inserts)
        }else {
            val updates = ArrayList<ClipboardUpdateItem>()
            val cv = ContentValues()
            cv.put("content_id", id)
            // Stamping the current time moves a re-copied entry up in the newest-first order among
            // rows with the same is_keep.
            cv.put("copy_time", TimeUtils.DEFAULT_FORMAT.format(Date(System.currentTimeMillis())))
            updates+= ClipboardUpdateItem(
                "user_clipboard_table",
                cv,
                "content_id" + " = ? ",
                arrayOf(id)
            )
            // The Boolean comes straight from the helper, for both the insert and the update
            // branch.
            mHelper.update(updates)
        }
    }
    /**
     * 保存或更新剪贴板项
     * @param clipboardItem 剪贴板项目
     * @return 是否保存成功
     */
    fun upsertClipboardItem(clipboardItem: ClipboardItem): Boolean {
        val text = clipboardItem.label
        val isPinned = clipboardItem.pinned
        val id = findContentIdByContent(text)
        return if (id.isBlank()) {
            trimClipboardHistory()
            val cv = ContentValues()
            cv.put("copy_content", text)
            // Pinned is stored as is_keep 1 and unpinned as 0; loadClipboardHistory reads it back
            // with == 1.
            cv.put("is_keep", if(isPinned) 1 else 0)
            val inserts = ArrayList<ClipboardInsertItem>()
            inserts += ClipboardInsertItem("user_clipboard_table", cv,)
            mHelper.insert(inserts)
        }else {
            // For existing text only the pin flag changes; copy_time stays, so the row keeps its
            // age.
            val updates = ArrayList<ClipboardUpdateItem>()
            val cv = ContentValues()
            cv.put("content_id", id)
            cv.put("is_keep", if(isPinned) 1 else 0)
            updates+= ClipboardUpdateItem(
                "user_clipboard_table",
                cv,
                "content_id" + " = ? ",
                arrayOf(id)
            )
            mHelper.update(updates)
        }
    }
    /**
     * 根据内容查找ID
     */
    private fun findContentIdByContent(content: String?): String {
        // The empty string also comes back when the cursor is null or reading it throws, so
        // callers then take the insert path.
        var res = ""
        val selection: String? = "copy_content" + " = ?"
        val selectionArgs = arrayOf(content)
        val cursor: Cursor? = mHelper.query("user_clipboard_table", null, selection, selectionArgs, null)
        if (cursor != null) {
            try {
                // If the same text is stored more than once, only the first matching row's id is
                // used.
                if (cursor.moveToNext()) {
                    res = cursor.getString(cursor.getColumnIndex("content_id"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                cursor.close()
            }
        }
        return res
    }
    /**
     * 加载剪贴板历史记录
     */
    fun loadClipboardHistory(): ArrayList<ClipboardItem> {
        val historyList = ArrayList<ClipboardItem>()
        // Pinned rows come first (is_keep DESC), and each group is ordered newest copy_time first.
        val cursor = mHelper.query("user_clipboard_table", null, null, null, "is_keep" + " DESC, " + "copy_time" + " DESC" )
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val contentId = cursor.getString(cursor.getColumnIndex("content_id"))
                val content = cursor.getString(cursor.getColumnIndex("copy_content"))
                val isKeep = cursor.getInt(cursor.getColumnIndex("is_keep"))
                // Any is_keep value other than 1 reads as unpinned.
                historyList.add(ClipboardItem(contentId,content,isKeep == 1))
            } while (cursor.moveToNext())
        }
        cursor?.close()
        return historyList
    }
}
