/*
 * Resolves a theme attribute to a dimension in whole pixels, with the same thread split as the
 * color resolver: an unlocked shared TypedValue on the main thread and a synchronized one
 * elsewhere. Only TYPE_DIMENSION values are accepted; others throw IllegalArgumentException, and
 * unresolved attributes throw Resources.NotFoundException.
 */
package ui.theme

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AttrRes
import ui.theme.ThemeTypedValues.typeErrorMessage
import ui.thread.MainThread

object ThemeDimensionResolver {
    @JvmStatic
    fun Context.getThemeDimensionPixelSize(@AttrRes attr: Int): Int {
        return if (MainThread.mainThread == Thread.currentThread()) {
            val value = ThemeTypedValues.mainThreadValue
            if (!theme.resolveAttribute(attr, value, true))
                throw Resources.NotFoundException("Couldn't resolve attribute resource #0x${Integer.toHexString(attr)} from the theme of this Context.")
            if (value.type != TypedValue.TYPE_DIMENSION)
                throw IllegalArgumentException(value.typeErrorMessage("dimension"))
            // Converts using the display metrics and rounds, so 8dp at density 2.0 becomes 16 px,
            // and a tiny nonzero size gives 1 or -1 instead of 0.
            TypedValue.complexToDimensionPixelSize(value.data, resources.displayMetrics)
        } else {
            val value = ThemeTypedValues.lockedValue
            synchronized(value) {
                if (!theme.resolveAttribute(attr, value, true))
                    throw Resources.NotFoundException("Couldn't resolve attribute resource #0x${Integer.toHexString(attr)} from the theme of this Context.")
                if (value.type != TypedValue.TYPE_DIMENSION)
                    throw IllegalArgumentException(value.typeErrorMessage("dimension"))
                TypedValue.complexToDimensionPixelSize(value.data, resources.displayMetrics)
            }
        }
    }
}
