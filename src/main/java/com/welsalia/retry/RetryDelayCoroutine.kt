/*
 * Retries pending database work every retryGap milliseconds, indefinitely, logging each outcome.
 */
package com.welsalia.retry

import kotlinx.coroutines.delay
import logging.Logger

suspend fun retryDelayCoroutine(retryGap: Long) {
    while (true) {
        // The wait comes first, so the first retry runs one full gap after the call.
        delay(retryGap)

        try {
            RetryDatabase.retryPending()

            Logger.broadcaster.info("retry success")
        } catch (e: Throwable) {
            Logger.broadcaster.info("retry fail: ${e.message}")
        }
    }
}
