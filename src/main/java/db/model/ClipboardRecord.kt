package db.model

/**
 * A batch write's target table; the batch methods append the user's suffix to it. whereClause and
 * whereArgs select the rows written or deleted; with no whereClause, every row.
 */
open class ClipboardRecord(
    val tableName: String,
    val whereClause: String? = null,
    val whereArgs: Array<String>? = null,
)
