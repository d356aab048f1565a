/*
 * Stores one retry record in the retry database. The record starts with a zero attempt count and
 * the given maximum, and its expiry is computed from the current time. Any failure is logged and
 * swallowed.
 */
package com.welsalia.retry

import com.welsalia.retry.db.entity.RetryEntity
import logging.Logger

suspend fun addRetryDataCoroutine(
    data: String,
    tag: String,
    retryMaxCount: Int,
    liveTime: Long,
) {
    try {
        val now = System.currentTimeMillis()
        val entity = RetryEntity(
            null,
            data,
            tag,
            0,
            retryMaxCount,
            now,
            if (liveTime != Long.MAX_VALUE) {
                now + liveTime
            } else liveTime
        )

        RetryDatabase.mRetryDao.insert(entity)

        Logger.broadcaster.info("addRetryData success")
    } catch (e: Throwable) {
        Logger.broadcaster.info("addRetryData fail: ${e.message}")
    }
}
