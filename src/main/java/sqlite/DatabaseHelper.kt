/*
 * ime_data.db is created with the empty-suffix clipboard table and the three used-item tables. The
 * stores read through query and write through deleteWhere and the batch insert and update. The
 * batch methods return false when SecurityDbOps throws a DatabaseException.
 */
package sqlite

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.valmetia.imemodule.database.DatabaseException
import db.model.ClipboardInsertItem
import db.model.ClipboardUpdateItem
import db.security.SecurityDbOps

/**
 * The keyboard's own database: clipboard history and the recently used characters, emojis and
 * emoticons. Batch writes run in one transaction through SecurityDbOps, with no table suffix.
 */
class DatabaseHelper(context: Context) : SQLiteOpenHelper(context, "ime_data.db", null, 1) {
    /**
     * This runs only when the database file is first created.
     */
    override fun onCreate(db: SQLiteDatabase) {
        createClipboardTable(db, "")
        db.execSQL("CREATE TABLE used_chararcter_table (character TEXT, latest_time INTEGER)")
        db.execSQL("CREATE TABLE used_emoji_table (character TEXT, latest_time INTEGER)")
        db.execSQL("CREATE TABLE used_emoticons_table (character TEXT, latest_time INTEGER)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * Deletes the user_clipboard_table rows whereClause selects.
     */
    fun deleteWhere(whereClause: String?) {
        // A null whereClause deletes every row. No arguments are bound, so the clause must hold
        // its values itself.
        writableDatabase.delete("user_clipboard_table", whereClause, null)
    }

    /**
     * A null list goes on to SecurityDbOps as it is. Exceptions other than DatabaseException reach
     * the caller.
     */
    fun insert(list: List<ClipboardInsertItem>?): Boolean = try {
        SecurityDbOps.insert(this, list, "")
    } catch (e: DatabaseException) {
        e.printStackTrace()
        false
    }

    fun update(list: List<ClipboardUpdateItem>?): Boolean = try {
        SecurityDbOps.update(this, list, "")
    } catch (e: DatabaseException) {
        e.printStackTrace()
        false
    }

    /**
     * There is no grouping or having. The caller owns the returned cursor and must close it.
     */
    fun query(
        table: String?, columns: Array<String>?, selection: String?,
        selectionArgs: Array<String?>?, orderBy: String?
    ): Cursor? = readableDatabase.query(table, columns, selection, selectionArgs, null, null, orderBy)

    /**
     * This works like the other query, but limit caps the rows, for example "20" for the latest
     * twenty.
     */
    fun query(
        table: String?, columns: Array<String>?, selection: String?,
        selectionArgs: Array<String?>?, orderBy: String?, limit: String?
    ): Cursor? = readableDatabase.query(table, columns, selection, selectionArgs, null, null, orderBy, limit)

    companion object {
        /**
         * Creates user_clipboard_table + suffix when it is missing: "" here, a user's suffix in the
         * per-user store (SecurityDbHelper creates no tables).
         */
        @JvmStatic
        fun createClipboardTable(db: SQLiteDatabase, suffix: String) {
            // With IF NOT EXISTS, a repeated call for the same suffix does nothing. is_keep starts
            // at 0, and copy_time defaults to the local time as text, with fractional seconds.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS user_clipboard_table" + suffix + " (" +
                        "content_id INTEGER PRIMARY KEY AUTOINCREMENT, copy_content TEXT, " +
                        "is_keep INTEGER DEFAULT 0, " +
                        "copy_time TEXT DEFAULT (strftime('%Y-%m-%d %H:%M:%f', 'now', 'localtime')))"
            )
        }
    }
}
