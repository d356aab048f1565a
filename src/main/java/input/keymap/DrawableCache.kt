package input.keymap

import android.graphics.drawable.Drawable

/** The keys' icons, each under the hash of its item's id and key code. */
object DrawableCache {
    @JvmField
    val cache = HashMap<Int, Drawable>()
}
