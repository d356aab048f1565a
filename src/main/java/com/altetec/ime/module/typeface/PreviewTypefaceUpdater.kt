/*
 * Loads the font named by the view model's fontFamilyName from the app's assets and applies it to
 * the detail fragment's preview view when run.
 */
package com.altetec.ime.module.typeface

import android.graphics.Typeface
import ui.font.TypefaceUtils

class PreviewTypefaceUpdater(private val fragment: TypefaceDetailFragment) : Runnable {
    override fun run() {
        with(fragment) {
            TypefaceUtils.applyTypeface(
                binding.preview,
                Typeface.createFromAsset(
                    fragment.requireContext().assets,
                    getViewModel().fontFamilyName
                )
            )
        }
    }

}
