/*
 * Resolves a theme attribute to a color int and reuses a shared TypedValue for the work. On the
 * main thread a dedicated instance is used without locking, while other threads share a second
 * instance and serialize on it. An inline color value returns its data directly, and a string
 * value pointing into res/color is loaded by resource id. Any other type throws
 * IllegalArgumentException, and an attribute the theme cannot resolve throws
 * Resources.NotFoundException.
 */
package ui.theme

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import ui.theme.ThemeTypedValues.typeErrorMessage
import ui.thread.MainThread

object ThemeColorResolver {
    @JvmStatic
    @ColorInt
    fun Context.getThemeColor(@AttrRes attr: Int): Int {
        // Thread identity decides whether the unlocked instance may be used; two threads filling
        // it at once would overwrite each other's result.
        return if (MainThread.mainThread == Thread.currentThread()) {
            val value = ThemeTypedValues.mainThreadValue
            if (!theme.resolveAttribute(attr, value, true))
                throw Resources.NotFoundException("Couldn't resolve attribute resource #0x${Integer.toHexString(attr)} from the theme of this Context.")
            when {
                value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT -> value.data
                // A string-typed value naming a color resource file is loaded as a color through its
                // resource id.
                value.type == TypedValue.TYPE_STRING && value.string.startsWith("res/color/") -> getColor(value.resourceId)
                else -> throw IllegalArgumentException(value.typeErrorMessage("color"))
            }
        } else {
            val value = ThemeTypedValues.lockedValue
            // The lock has to cover the resolve and the reads of type and data, because another
            // thread could refill the same instance in between.
            synchronized(value) {
                if (!theme.resolveAttribute(attr, value, true))
                    throw Resources.NotFoundException("Couldn't resolve attribute resource #0x${Integer.toHexString(attr)} from the theme of this Context.")
                when {
                    value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT -> value.data
                    value.type == TypedValue.TYPE_STRING && value.string.startsWith("res/color/") -> getColor(value.resourceId)
                    else -> throw IllegalArgumentException(value.typeErrorMessage("color"))
                }
            }
        }
    }
}
