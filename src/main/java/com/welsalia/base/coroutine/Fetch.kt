package com.welsalia.base.coroutine

import java.lang.reflect.Type

/** Fetches the fresh value from the network. */
typealias FetchSource = suspend () -> Any?

/** Turns a cached JSON text back into a value of the given type. */
typealias FetchParser = (json: String, type: Type) -> Any?

/** Receives the value a fetch produced: the cached one first, else the fresh one. */
typealias FetchResultHandler = (Any?) -> Unit
