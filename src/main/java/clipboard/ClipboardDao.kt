/*
 * Wraps a nullable SecurityDbHelper to delete, insert, query and update clipboard rows, with one
 * lock per instance so the synchronized calls run one at a time. A DatabaseException is printed
 * and turned into a false result, while deleteWhere instead catches and prints any Exception. Most
 * methods dereference the helper with !!, so a null helper makes them throw, whereas insert and
 * deleteWhere treat null as a no-op.
 */
package clipboard

import android.content.ContentValues
import android.database.Cursor
import android.text.TextUtils
import com.valmetia.imemodule.database.DatabaseException
import db.model.ClipboardInsertItem
import db.model.ClipboardRecord
import db.model.ClipboardUpdateItem
import db.security.SecurityDbHelper

class ClipboardDao(
    val database: SecurityDbHelper?,
) {
    /**
     * Monitor shared by every synchronized method below; deleteWhere runs without taking it.
     */
    val lock = Any()
    fun deleteWhere(whereClause: String?) {
        if (database == null) return
        // A null or empty whereClause clears the whole table; otherwise the clause is appended as
        // is, e.g. "id=3" gives "DELETE  FROM user_clipboard_table WHERE id=3;".
        val sql = if (TextUtils.isEmpty(whereClause)) {
            "DELETE  FROM user_clipboard_table"
        } else {
            "DELETE  FROM user_clipboard_table WHERE " + whereClause + ";"
        }
        try {
            database.writableDatabase.execSQL(sql)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun delete(
        clipboardRecords: List<ClipboardRecord>?,
    ): Boolean = synchronized(lock) {
        try {
            database!!.delete(clipboardRecords, "")
        } catch (e: DatabaseException) {
            e.printStackTrace()
            false
        }
    }

    fun insert(
        clipboardRecords: List<ClipboardInsertItem>?,
    ): Boolean = synchronized(lock) {
        try {
            // A null database skips the insert and returns false, as does a failed insert.
            database?.insert(clipboardRecords, "") ?: false
        } catch (e: DatabaseException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * The lock is held only while the cursor is obtained, not while the caller reads from it.
     */
    fun query(
        tableName: String?, columns: Array<String>?, selection: String?,
        selectionArgs: Array<String>?, orderBy: String?,
    ): Cursor? = synchronized(lock) {
        database!!.query(tableName, columns, selection, selectionArgs, orderBy)
    }

    fun query(
        tableName: String?, columns: Array<String>?, selection: String?,
        selectionArgs: Array<String>?, orderBy: String?, limit: String?,
    ): Cursor? = synchronized(lock) {
        database!!.query(
            tableName,
            columns,
            selection,
            selectionArgs,
            orderBy,
            limit,
        )
    }

    fun update(
        tableName: String?,
        contentValues: ContentValues?,
        whereClause: String?,
    ): Boolean = synchronized(lock) {
        try {
            // Success means at least one row changed, so an update matching no rows returns false.
            database!!.update(tableName, contentValues, whereClause, null) > 0
        } catch (e: DatabaseException) {
            e.printStackTrace()
            false
        }
    }

    fun update(
        tableName: String?, contentValues: ContentValues?,
        whereClause: String?, whereArgs: Array<String>?,
    ): Boolean = synchronized(lock) {
        try {
            database!!.update(
                tableName,
                contentValues,
                whereClause,
                whereArgs,
            ) > 0
        } catch (e: DatabaseException) {
            e.printStackTrace()
            false
        }
    }

    fun update(
        clipboardRecords: List<ClipboardUpdateItem>?,
    ): Boolean = synchronized(lock) {
        try {
            database!!.update(clipboardRecords, "")
        } catch (e: DatabaseException) {
            e.printStackTrace()
            false
        }
    }
}
