package util

import android.content.Context

object DensityUtil {
    /** [dp] in whole pixels on this device, rounded. */
    @JvmStatic
    fun dp2px2Int(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
