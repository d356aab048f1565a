package app.keyboard

import android.graphics.drawable.Drawable
import input.keymap.KeyMaps

/**
 * One key on the keyboard: its place as fractions of the keyboard (unit*), set out in pixels by
 * KeyboardLayout.layoutItems, and the key code it sends.
 */
open class KeyboardItem {
    var id = 0
    var keyCode = 0
    var unitX = 0f
    var unitY = 0f
    var unitWidth = 0f
    var unitHeight = 0f
    var left = 0
    var top = 0
    var right = 0
    var bottom = 0

    /** The key's strings in KeyMaps: its main label, then the secondary characters. */
    private val keyMapLabels: Array<*>?
        get() = KeyMaps.chineseSymbolMap[keyCode] as Array<*>?

    /** The main label KeyMaps gives keyCode, or "" for a code it has none for. */
    val defaultLabel: String
        get() = keyMapLabels?.get(0) as String? ?: ""

    /** The secondary character KeyMaps gives keyCode, drawn small; "" where there is none. */
    val secondaryLabel: String
        get() = keyMapLabels?.getOrNull(1) as String? ?: ""

    open fun getLabel(): String = defaultLabel

    /** The key's icon, drawn in place of its label; plain keys have none. */
    open fun getDrawable(): Drawable? = null
}
