package com.welsalia.base.arch

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    /** Receives the arguments of the page that shows this view model; null when it has none. */
    open fun initArguments(bundle: Bundle?) {}

    /**
     * Runs [block] in this view model's scope on the main thread. The callbacks set on the
     * returned request right after this call receive its result or its failure.
     */
    fun <T> execute(block: suspend CoroutineScope.() -> T): Request<T> = Request(viewModelScope, block)
}
