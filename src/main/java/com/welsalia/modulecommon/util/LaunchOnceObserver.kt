package com.welsalia.modulecommon.util

import androidx.lifecycle.Observer

/**
 * onChanged is final, so no subclass can replace this throwing behaviour.
 */
abstract class LaunchOnceObserver<T> : Observer<T> {
    // Every notification fails with a NullPointerException
    final override fun onChanged(value: T) {
        throw NullPointerException()
    }

}
