package util

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

object StatusBarUtil {

    /** Dark status bar icons, readable on a light status bar. */
    @JvmStatic
    fun setLightMode(activity: Activity) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
    }
}
