/*
 * Fetches keyed data cache-first. DefaultFetcher reads any stored copy on the IO dispatcher, then
 * calls the source, saves its result, and passes that result to the handler only when nothing was
 * cached. A failure is logged and rethrown only when no cached value exists, so a cache hit hides
 * network errors from the caller.
 */
package com.welsalia.base.coroutine.cache

import com.welsalia.base.coroutine.FetchParser
import com.welsalia.base.coroutine.FetchResultHandler
import com.welsalia.base.coroutine.FetchSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import java.lang.reflect.Type

abstract class CacheFetcher {
    abstract suspend fun fetch(
        key: String,
        type: Type,
        source: FetchSource,
        parser: FetchParser?,
        resultHandler: FetchResultHandler?
    )

    class DefaultFetcher : CacheFetcher() {
        /**
         * 单例
         */
        companion object {
            @JvmField
            val instance = DefaultFetcher()
        }

        override suspend fun fetch(
            key: String,
            type: Type,
            source: FetchSource,
            parser: FetchParser?,
            resultHandler: FetchResultHandler?
        ) {
            // Stays null on a cache miss, and this value decides both the callback and the rethrow
            // below.
            var data: Any? = null
            withContext(Dispatchers.IO) {
                data = NetCache.read(
                    key = key,
                    type = type,
                    source = source,
                    parser = parser,
                    resultHandler = resultHandler
                )
            }

            try {
                // 从网络上获取，并更新数据到本地存储
                val result = source.invoke()
                withContext(Dispatchers.IO) {
                    // If saving throws, the catch treats it as a fetch failure and the handler is
                    // skipped.
                    NetCache.save(key, result, type)
                }
                // 无缓存时把结果交给回调
                if (data == null) resultHandler?.invoke(result)
            } catch (e: Exception) {
                Logger.broadcaster.info("net executeFail: ${e.message}, key: $key, type: $type")
                // 失败且无缓存时抛出异常
                if (data == null) throw e
            }
        }
    }

}
