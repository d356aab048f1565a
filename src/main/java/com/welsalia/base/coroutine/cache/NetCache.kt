package com.welsalia.base.coroutine.cache

import android.content.Context
import com.google.gson.Gson
import com.welsalia.base.coroutine.FetchParser
import com.welsalia.base.coroutine.FetchResultHandler
import com.welsalia.base.coroutine.FetchSource
import ui.font.AppContext
import java.lang.reflect.Type

/** The local store behind [CacheFetcher]: each key's last fetched value, kept as JSON. */
object NetCache {
    private val gson = Gson()

    private fun store() = AppContext.context.getSharedPreferences("net_cache", Context.MODE_PRIVATE)

    /** The cached value of [key], also handed to [resultHandler]; null when nothing is cached. */
    @Suppress("UNUSED_PARAMETER")
    fun read(key: String, type: Type, source: FetchSource, parser: FetchParser?, resultHandler: FetchResultHandler?): Any? {
        val json = store().getString(key, null) ?: return null
        val data = if (parser != null) parser(json, type) else gson.fromJson<Any?>(json, type)
        resultHandler?.invoke(data)
        return data
    }

    /** Stores [result] as the cached value of [key]. */
    fun save(key: String, result: Any?, type: Type) {
        store().edit().putString(key, gson.toJson(result, type)).apply()
    }
}
