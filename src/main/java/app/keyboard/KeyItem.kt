/*
 * Keyboard item whose label and drawable come from the first key in keys that matches its key
 * code, with the defaults used when none matches.
 */
package app.keyboard

import android.graphics.drawable.Drawable
import input.keymap.DrawableCache
import java.util.Objects

class KeyItem(id: Int) : KeyboardItem() {
    var keys: List<Key>? = null

    init {
        this.id = id
    }

    override fun getDrawable(): Drawable? {
        return if (findKey() != null) DrawableCache.cache[Objects.hash(id, keyCode)]
        else super.getDrawable()
    }

    fun findKey(): Key? {
        val code = keyCode
        // Throws if keys was never assigned, so it must be set before any lookup.
        return keys!!.find { it.keyCode == code }
    }

    override fun getLabel(): String {
        return findKey()?.label ?: defaultLabel
    }
}
