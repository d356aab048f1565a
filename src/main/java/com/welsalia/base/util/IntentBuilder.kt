/*
 * Collects arguments into a bundle, then opens a fragment with them through ActivityStarter via
 * the static startFragment.
 */
package com.welsalia.base.util

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment

/** Collects a fragment's arguments, then opens it through [ActivityStarter]. */
class IntentBuilder(val context: Context) {
    val bundle = Bundle()

    fun put(key: String, value: Any?): IntentBuilder = apply {
        // null is stored as a null String. Types other than String, Boolean and Int are stored as
        // their toString text, so a Long 5 becomes "5" and must be read back as a string.
        when (value) {
            null -> bundle.putString(key, null)
            is String -> bundle.putString(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is Int -> bundle.putInt(key, value)
            else -> bundle.putString(key, value.toString())
        }
    }

    companion object {
        @JvmStatic
        fun startFragment(builder: IntentBuilder, fragmentClass: Class<out Fragment>) =
            ActivityStarter(builder.context).startFragment(fragmentClass, builder.bundle)
    }
}
