package com.welsalia.base.arch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** A block running in a scope; its result goes to onSuccess, a failure to onError. */
class Request<T>(scope: CoroutineScope, block: suspend CoroutineScope.() -> T) {
    private var success: (suspend CoroutineScope.(T) -> Unit)? = null
    private var error: (suspend CoroutineScope.(Throwable) -> Unit)? = null

    init {
        // Dispatched, not run at once, so the callbacks are in place before the block starts.
        scope.launch(Dispatchers.Main) {
            val result = try {
                block()
            } catch (e: Exception) {
                error?.invoke(this, e)
                return@launch
            }
            success?.invoke(this, result)
        }
    }

    fun onSuccess(action: suspend CoroutineScope.(T) -> Unit): Request<T> = apply { success = action }

    fun onError(action: suspend CoroutineScope.(Throwable) -> Unit): Request<T> = apply { error = action }
}
