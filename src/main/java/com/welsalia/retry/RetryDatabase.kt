package com.welsalia.retry

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.welsalia.retry.db.RetryDao
import ui.font.AppContext

/** The stored retries, and the work that each tag's retries run. */
object RetryDatabase {
    private val helper by lazy {
        object : SQLiteOpenHelper(AppContext.context, "retry.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) {
                db.execSQL(
                    "create table retry (id integer primary key autoincrement, data text not null, " +
                        "tag text not null, retry_count integer not null, retry_max_count integer not null, " +
                        "create_time integer not null, expire_time integer not null)"
                )
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
    }

    val mRetryDao by lazy { RetryDao(helper) }

    /** The work run for a retry of each tag; it throws when the retry fails again. */
    val handlers = HashMap<String, suspend (data: String) -> Unit>()

    /**
     * Tries each stored retry once more. One that succeeds, expires or uses up its tries is
     * dropped; one that fails counts the try. Retries of a tag without work wait.
     */
    suspend fun retryPending() {
        val now = System.currentTimeMillis()
        for (entity in mRetryDao.all()) {
            if (entity.expireTime < now) {
                mRetryDao.delete(entity)
                continue
            }
            val handler = handlers[entity.tag] ?: continue
            val succeeded = try {
                handler(entity.data)
                true
            } catch (e: Exception) {
                false
            }
            if (succeeded || entity.retryCount + 1 >= entity.retryMaxCount) mRetryDao.delete(entity)
            else mRetryDao.updateRetryCount(entity, entity.retryCount + 1)
        }
    }
}
