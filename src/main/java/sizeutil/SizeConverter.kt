package sizeutil

import ui.font.AppContext

object SizeConverter {
    /**
     * A text size in dp as the sp value TextView.setTextSize takes, so the user's font scale leaves
     * the keyboard's text at the size set.
     */
    @JvmStatic
    fun toTextSize(size: Int): Float {
        val metrics = AppContext.context.resources.displayMetrics
        return size * metrics.density / metrics.scaledDensity
    }
}
