package ui.theme

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import ui.theme.ThemeTypedValues.getThemeResourceId

/**
 * @suppress
 */
object ThemeDrawables {

    /**
     * Created on first access and then shared; TypedValue is mutable.
     */
    @JvmField
    val typedValueLazy = lazy { TypedValue() }

    /**
     * Return a Drawable referenced by the provided attribute of the current theme.
     * @param attr An attribute in the current theme that contains a reference to a drawable.
     */
    @JvmStatic
    fun Context.getThemeDrawable(@AttrRes attr: Int): Drawable? {
        // The attribute must resolve to a resource id; the drawable is then loaded from that id.
        val resId = getThemeResourceId(attr)
        return getDrawable(resId)
    }


    /**
     * Return a Drawable with the provided [Int] id or null.
     * @param id The identifier of the resource.
     */
    @JvmStatic
    fun Context.getDrawable(@DrawableRes id: Int): Drawable? = this.getDrawable(id)
}
