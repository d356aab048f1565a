package util

import android.content.Context

object DensityUtil {

    /** [dp] in pixels on [context]'s screen, rounded. */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
