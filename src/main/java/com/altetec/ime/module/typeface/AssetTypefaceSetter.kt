package com.altetec.ime.module.typeface

import android.graphics.Typeface
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope

/**
 * typeFaceName is a path under the app's assets; a missing file throws.
 */
fun TextView.applyAssetTypeface(typeFaceName: String) {
    typeface =
        Typeface.createFromAsset(resources.assets, typeFaceName)
}

/**
 * A coroutine's body that gives [view] the font at [typeFaceName] under the app's assets; a row
 * bound before it has its item (when its lifecycle owner starts) has no font to give.
 */
class AssetTypefaceSetter(private val view: TextView, private val typeFaceName: String?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        typeFaceName?.let { view.applyAssetTypeface(it) }
    }
}
