package db.model

import android.content.ContentValues

/** One row to insert into tableName. */
class ClipboardInsertItem(tableName: String, val values: ContentValues) : ClipboardRecord(tableName)
