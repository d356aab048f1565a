/*
 * Tells the refresh layout there is no more data to load.
 */
package com.altetec.ime.module.pic

suspend fun TabSelectFragment.showNoMoreData() {
    binding.refresh.setNoMoreData(
        true
    )
}
