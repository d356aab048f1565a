package ui.theme

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AttrRes

object ThemeTypedValues {
    /** Used on the main thread only, without a lock. */
    @JvmField
    val mainThreadValue = TypedValue()

    /** Shared by the other threads; callers lock on it while they fill and read it. */
    @JvmField
    val lockedValue = TypedValue()

    fun TypedValue.typeErrorMessage(expectedKind: String): String =
        "Expected a $expectedKind but the theme attribute has type 0x${Integer.toHexString(type)} ($this)."

    /** The resource id that the attribute of this context's theme refers to. */
    fun Context.getThemeResourceId(@AttrRes attr: Int): Int {
        val value = TypedValue()
        if (!theme.resolveAttribute(attr, value, true))
            throw Resources.NotFoundException("Couldn't resolve attribute resource #0x${Integer.toHexString(attr)} from the theme of this Context.")
        return value.resourceId
    }
}
