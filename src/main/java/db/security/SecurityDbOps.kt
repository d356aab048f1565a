/*
 * Runs SQLite reads and writes against any SQLiteOpenHelper, turning write failures into
 * DatabaseException and read failures into a null cursor. The list-based update, insert and delete
 * apply every item inside one transaction on the writable database, writing to the item's table
 * name with userPhone appended, so an exception from any item rolls back the whole batch. The
 * single-table writes run one statement without an explicit transaction and return SQLite's own
 * count or row id.
 */
package db.security

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.valmetia.imemodule.database.DatabaseException
import db.model.ClipboardInsertItem
import db.model.ClipboardRecord
import db.model.ClipboardUpdateItem

object SecurityDbOps {

    @JvmStatic
    @Throws(DatabaseException::class)
    fun update(
        sqLiteOpenHelper: SQLiteOpenHelper,
        list: List<ClipboardUpdateItem>?,
        userPhone: String
    ): Boolean {
        // Stays true unless the list is null or empty; a call whose statements change zero rows
        // still counts as success.
        var success = true

        if (list.isNullOrEmpty()) {
            success = false
        } else {
            var db: SQLiteDatabase? = null
            // An exception here skips setTransactionSuccessful, so endTransaction in finally rolls
            // back every earlier item, and the exception is rethrown as DatabaseException.
            try {
                db = sqLiteOpenHelper.writableDatabase
                db.beginTransaction()
                for (item in list) {
                    // With tableName "clip" and userPhone "138", the statement targets table
                    // "clip138".
                    db.update(item.tableName + userPhone, item.values, item.whereClause, item.whereArgs)
                }
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                throw DatabaseException(e)
            } finally {
                // endTransaction failures are only printed, so they cannot replace the
                // DatabaseException already being thrown.
                try {
                    db?.endTransaction()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return success
    }

    @JvmStatic
    @Throws(DatabaseException::class)
    fun insert(
        sqLiteOpenHelper: SQLiteOpenHelper,
        list: List<ClipboardInsertItem>?,
        userPhone: String
    ): Boolean {
        var success = true
        if (list.isNullOrEmpty()) {
            success = false
        } else {
            var db: SQLiteDatabase? = null
            try {
                db = sqLiteOpenHelper.writableDatabase
                db.beginTransaction()
                for (item in list) {
                    // SQLiteDatabase.insert reports a failed row by returning -1 instead of
                    // throwing, and that result is not read, so such a row does not end the batch
                    // or change the returned true.
                    db.insert(item.tableName + userPhone, null, item.values)
                }
                db.setTransactionSuccessful()

            } catch (e: Exception) {
                throw DatabaseException(e)
            } finally {
                try {
                    db?.endTransaction()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return success
    }

    @JvmStatic
    @Throws(DatabaseException::class)
    fun delete(
        sqLiteOpenHelper: SQLiteOpenHelper,
        list: List<ClipboardRecord>?,
        userPhone: String
    ): Boolean {
        var success = true
        // Same null-or-empty rule as update and insert: returns false before the database is
        // opened.
        if (list.isNullOrEmpty()) {
            success = false
        } else {
            var db: SQLiteDatabase? = null
            try {
                db = sqLiteOpenHelper.writableDatabase
                db.beginTransaction()
                for (item in list) {
                    // A record with no whereClause deletes every row of the table.
                    db.delete(item.tableName + userPhone, item.whereClause, item.whereArgs)
                }
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                throw DatabaseException(e)
            } finally {
                try {
                    db?.endTransaction()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return success
    }

    @Throws(DatabaseException::class)
    fun delete(
        sqLiteOpenHelper: SQLiteOpenHelper,
        table: String?,
        whereClause: String?,
        whereArgs: Array<String>?
    ): Int = try {
        val db = sqLiteOpenHelper.writableDatabase
        db.delete(table, whereClause, whereArgs)
    } catch (e: Exception) {
        throw DatabaseException(e)
    }

    @JvmStatic
    @Throws(DatabaseException::class)
    fun update(
        sqLiteOpenHelper: SQLiteOpenHelper,
        table: String?, values: ContentValues?,
        whereClause: String?,
        whereArgs: Array<String>?
    ): Int {

        // Returns the number of rows changed; exceptions, including those from opening the
        // writable database, are wrapped in DatabaseException.
        return try {
            sqLiteOpenHelper.writableDatabase.update(table, values, whereClause, whereArgs)
        } catch (e: Exception) {
            throw DatabaseException(e)
        }
    }

    @Throws(DatabaseException::class)
    fun insert(
        sqLiteOpenHelper: SQLiteOpenHelper,
        table: String?,
        values: ContentValues?
    ): Long {
        // Returns the new row id, or -1 when SQLiteDatabase.insert handles an insert error itself
        // rather than throwing.
        return try {
            sqLiteOpenHelper.writableDatabase.insert(table, null, values)
        } catch (e: Exception) {
            throw DatabaseException(e)
        }
    }

    @JvmStatic
    fun query(
        sqLiteOpenHelper: SQLiteOpenHelper,
        table: String?,
        columns: Array<String>?, selection: String?,
        selectionArgs: Array<String>?, groupBy: String?,
        having: String?, orderBy: String?
    ): Cursor? {
        // Only SQLException and IllegalStateException become a null result; any other exception
        // reaches the caller. A returned cursor belongs to the caller to close.
        return try {
            sqLiteOpenHelper.readableDatabase
                .query(
                    table, columns, selection, selectionArgs, groupBy,
                    having, orderBy
                )
        } catch (e: SQLException) {
            e.printStackTrace()
            null
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun query(
        sqLiteOpenHelper: SQLiteOpenHelper,
        table: String?,
        columns: Array<String>?, selection: String?,
        selectionArgs: Array<String>?, groupBy: String?,
        having: String?, orderBy: String?, limit: String?
    ): Cursor? {
        // Same error handling as the overload above, with limit passed on as a raw SQL LIMIT
        // string.
        return try {
            sqLiteOpenHelper.readableDatabase
                .query(
                    table, columns, selection, selectionArgs, groupBy,
                    having, orderBy, limit
                )
        } catch (e: SQLException) {
            e.printStackTrace()
            null
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            null
        }
    }
}
