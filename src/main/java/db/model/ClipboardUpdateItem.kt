package db.model

import android.content.ContentValues

/** One update of tableName: values set on the rows whereClause and whereArgs select. */
class ClipboardUpdateItem(
    tableName: String,
    val values: ContentValues,
    whereClause: String?,
    whereArgs: Array<String>?,
) : ClipboardRecord(tableName, whereClause, whereArgs)
