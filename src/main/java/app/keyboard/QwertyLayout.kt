/*
 * create places each key in units of the whole keyboard, groups the keys into rows and has the
 * layout turn units into pixels. The local helpers add, letters and icon all append to one list,
 * so a key's id is its index in creation order.
 */
package app.keyboard

import android.content.Context
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import com.altetec.ime.R
import input.keymap.DrawableCache
import java.util.Objects

/**
 * The full keyboard: three rows of letters, the syllable-split key and delete beside the last,
 * and comma, space, full stop and enter below. Codes not in KeyEvent are KeyMaps' own.
 */
object QwertyLayout {
    private const val KEYCODE_COMMA = -13
    private const val KEYCODE_PERIOD = -14

    fun create(context: Context, width: Int, height: Int): KeyboardLayout {
        val layout = KeyboardLayout(width, height)
        val items = ArrayList<KeyboardItem>()
        fun add(item: KeyboardItem, keyCode: Int, row: Int, unitX: Float, unitWidth: Float) {
            item.id = items.size
            item.keyCode = keyCode
            item.unitX = unitX
            // Four rows of 0.25 fill the height, so row 3 starts at unitY 0.75.
            item.unitY = row * 0.25f
            item.unitWidth = unitWidth
            item.unitHeight = 0.25f
            items += item
        }
        // Each letter is 0.1 wide, and KEYCODE_A to KEYCODE_Z are consecutive, so 'D' becomes
        // KEYCODE_A + 3.
        fun letters(row: Int, letters: String, unitX: Float) = letters.forEachIndexed { index, letter ->
            add(KeyboardItem(), KeyEvent.KEYCODE_A + (letter - 'A'), row, unitX + index * 0.1f, 0.1f)
        }
        fun icon(keyCode: Int, row: Int, unitX: Float, icon: Int) {
            val item = KeyItem(0)
            item.keys = listOf(Key(keyCode))
            add(item, keyCode, row, unitX, 0.15f)
            // Must follow add, which sets the item.id used in the cache key; the !! throws if
            // getDrawable returns null.
            DrawableCache.cache[Objects.hash(item.id, keyCode)] = ContextCompat.getDrawable(context, icon)!!
        }
        letters(0, "QWERTYUIOP", 0f)
        letters(1, "ASDFGHJKL", 0.05f)
        add(KeyboardItem(), KeyEvent.KEYCODE_APOSTROPHE, 2, 0f, 0.15f)
        // Z follows the apostrophe at 0.15, and seven letters end at 0.85, where delete begins.
        letters(2, "ZXCVBNM", 0.15f)
        icon(KeyEvent.KEYCODE_DEL, 2, 0.85f, R.drawable.sdk_skb_key_delete_icon)
        add(KeyboardItem(), KEYCODE_COMMA, 3, 0f, 0.15f)
        add(KeyboardItem(), KeyEvent.KEYCODE_SPACE, 3, 0.15f, 0.55f)
        add(KeyboardItem(), KEYCODE_PERIOD, 3, 0.7f, 0.15f)
        icon(KeyEvent.KEYCODE_ENTER, 3, 0.85f, R.drawable.sdk_skb_key_enter_icon)
        // groupBy keeps first-seen order, so rows run top to bottom and the keys in each row run
        // left to right.
        layout.rows = items.groupBy { it.unitY }.values.toList()
        layout.layoutItems()
        return layout
    }
}
