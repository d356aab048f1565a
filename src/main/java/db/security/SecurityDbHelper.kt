/*
 * Opens the SQLite file sdk_security.db at schema version 2 and hands every query, update, insert
 * and delete to SecurityDbOps, passing itself as the helper. onCreate and onUpgrade run no
 * statements, so this class creates none of the tables these calls use. The list-based writes
 * target a table named by each item's base name with a per-user suffix appended.
 */
package db.security

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.valmetia.imemodule.database.DatabaseException
import db.model.ClipboardInsertItem
import db.model.ClipboardRecord
import db.model.ClipboardUpdateItem

class SecurityDbHelper(context: Context) :
    SQLiteOpenHelper(context, "sdk_security.db", null, 2) {
    override fun onCreate(db: SQLiteDatabase) {}
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {

    }

    /**
     * Shortest query form: passes null groupBy and having to the seven-argument overload below, so
     * it runs an ungrouped SELECT with no row limit.
     */
    fun query(
        table: String?, columns: Array<String>?, selection: String?,
        selectionArgs: Array<String>?, orderBy: String?
    ): Cursor? {
        return query(
            table,
            columns,
            selection,
            selectionArgs,
            null,  // groupBy
            null,  // having
            orderBy
        )
    }

    /**
     * Like the overload above but keeps limit and routes to the eight-argument form; limit is a
     * raw SQL LIMIT string such as "10".
     */
    fun query(
        table: String?, columns: Array<String>?, selection: String?,
        selectionArgs: Array<String>?, orderBy: String?, limit: String?
    ): Cursor? {
        return query(
            table,
            columns,
            selection,
            selectionArgs,
            null,  // groupBy
            null,  // having
            orderBy,
            limit
        )
    }

    /**
     * Returns null instead of throwing when SecurityDbOps catches an SQLException or
     * IllegalStateException; a returned cursor must be closed by the caller.
     */
    fun query(
        table: String?, columns: Array<String>?, selection: String?,
        selectionArgs: Array<String>?, groupBy: String?, having: String?, orderBy: String?
    ): Cursor? {
        return SecurityDbOps.query(
            this,
            table,
            columns,
            selection,
            selectionArgs,
            groupBy,
            having,
            orderBy
        )
    }

    fun query(
        table: String?, columns: Array<String>?, selection: String?,
        selectionArgs: Array<String>?, groupBy: String?, having: String?,
        orderBy: String?, limit: String?
    ): Cursor? {
        return SecurityDbOps.query(
            this,
            table,
            columns,
            selection,
            selectionArgs,
            groupBy,
            having,
            orderBy,
            limit
        )
    }

    /**
     * Returns the number of rows changed; failures, including opening the database, arrive wrapped
     * in DatabaseException.
     */
    @Throws(DatabaseException::class)
    fun update(
        table: String?, values: ContentValues?, whereClause: String?,
        whereArgs: Array<String>?
    ): Int {
        return SecurityDbOps.update(this, table, values, whereClause, whereArgs)
    }

    /**
     * suffix is appended to each record's table name. A null suffix throws NullPointerException
     * before any write; each record removes the rows its whereClause selects.
     */
    @Throws(DatabaseException::class)
    fun delete(list: List<ClipboardRecord>?, suffix: String?): Boolean {
        return SecurityDbOps.delete(this, list, suffix!!)
    }

    /**
     * userPhone is appended to each item's table name; a null or empty list returns false without
     * opening the database.
     */
    @Throws(DatabaseException::class)
    fun insert(list: List<ClipboardInsertItem>?, userPhone: String): Boolean {
        return SecurityDbOps.insert(this, list, userPhone)
    }

    @Throws(DatabaseException::class)
    fun update(list: List<ClipboardUpdateItem>?, suffix: String?): Boolean {
        return SecurityDbOps.update(this, list, suffix!!)
    }
}
