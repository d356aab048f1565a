/*
 * Reads and writes rows of the retry table through the given helper, turning each row into a
 * RetryEntity. Rows are matched by id, so the entities that all() returns are the ones
 * updateRetryCount and delete expect.
 */
package com.welsalia.retry.db

import android.content.ContentValues
import android.database.sqlite.SQLiteOpenHelper
import com.welsalia.retry.db.entity.RetryEntity

class RetryDao(private val helper: SQLiteOpenHelper) {
    /**
     * No id is put, so the autoincrement key gives the new row its id. The returned row id is -1
     * when the insert fails.
     */
    fun insert(entity: RetryEntity): Long = helper.writableDatabase.insert("retry", null, ContentValues().apply {
        put("data", entity.data)
        put("tag", entity.tag)
        put("retry_count", entity.retryCount)
        put("retry_max_count", entity.retryMaxCount)
        put("create_time", entity.createTime)
        put("expire_time", entity.expireTime)
    })

    /**
     * The rows come back in id order, so the oldest stored come first. The cursor indexes follow
     * the select's column order, and use closes the cursor.
     */
    fun all(): List<RetryEntity> = helper.readableDatabase.rawQuery(
        "select id, data, tag, retry_count, retry_max_count, create_time, expire_time from retry order by id", null
    ).use { c ->
        generateSequence { if (c.moveToNext()) c else null }.map {
            RetryEntity(it.getLong(0), it.getString(1), it.getString(2), it.getInt(3), it.getInt(4), it.getLong(5), it.getLong(6))
        }.toList()
    }

    fun updateRetryCount(entity: RetryEntity, retryCount: Int) {
        // Only retry_count changes. The entity passed in keeps its old count.
        helper.writableDatabase.update(
            "retry", ContentValues().apply { put("retry_count", retryCount) }, "id = ?", arrayOf(entity.id.toString())
        )
    }

    fun delete(entity: RetryEntity) {
        helper.writableDatabase.delete("retry", "id = ?", arrayOf(entity.id.toString()))
    }
}
