package db.model

/** A batch write's target table; the batch methods append the user's suffix to it. */
open class ClipboardRecord(val tableName: String)
