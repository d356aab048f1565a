/*
 * Runs the suspending saveImage in the fragment's lifecycle scope, so it is cancelled with that
 * scope.
 */
package com.altetec.ime.module.pic

import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class OnSaveClickAction(private val fragment: ShowImageFragment) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch {
            fragment.saveImage()
        }
    }
}
