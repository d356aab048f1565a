package com.welsalia.base.coroutine.cache

import android.content.Context
import com.google.gson.Gson
import com.welsalia.base.coroutine.FetchErrorHandler
import com.welsalia.base.coroutine.FetchParser
import com.welsalia.base.coroutine.FetchSource
import ui.font.AppContext
import java.lang.reflect.Type

/** The local store behind [CacheFetcher]: each key's last fetched value, kept as JSON. */
object NetBlocker {
    private val gson = Gson()

    private fun store() = AppContext.context.getSharedPreferences("net_cache", Context.MODE_PRIVATE)

    /** The cached value of [key], also handed to [errorHandler]; null when nothing is cached. */
    @Suppress("UNUSED_PARAMETER")
    fun fetch(key: String, type: Type, source: FetchSource, parser: FetchParser?, errorHandler: FetchErrorHandler?): Any? {
        val json = store().getString(key, null) ?: return null
        val data = if (parser != null) parser(json, type) else gson.fromJson<Any?>(json, type)
        errorHandler?.invoke(data)
        return data
    }

    /** Stores [result] as the cached value of [key]. */
    fun parse(key: String, result: Any?, type: Type) {
        store().edit().putString(key, gson.toJson(result, type)).apply()
    }
}
