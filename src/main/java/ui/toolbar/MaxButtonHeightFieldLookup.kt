package ui.toolbar

import androidx.appcompat.widget.Toolbar
import java.lang.reflect.Field

/**
 * Looks up Toolbar's private mMaxButtonHeight field and makes it accessible.
 */
object MaxButtonHeightFieldLookup : () -> Field {
    /**
     * Throws NoSuchFieldException when the field is absent, and every call repeats the reflective
     * lookup.
     */
    override fun invoke(): Field =
        Toolbar::class.java.getDeclaredField("mMaxButtonHeight").apply {
            isAccessible = true
        }
}
