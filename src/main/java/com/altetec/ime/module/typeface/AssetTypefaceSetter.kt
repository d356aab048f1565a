package com.altetec.ime.module.typeface

import android.graphics.Typeface
import android.widget.TextView

/**
 * typeFaceName is a path under the app's assets; a missing file throws.
 */
fun TextView.applyAssetTypeface(typeFaceName: String) {
    typeface =
        Typeface.createFromAsset(resources.assets, typeFaceName)
}
