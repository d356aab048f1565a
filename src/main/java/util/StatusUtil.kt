package util

import android.app.Activity
import android.graphics.Color
import android.view.View

object StatusUtil {
    /** The page draws under a transparent status bar. */
    @JvmStatic
    fun setFullScreen(activity: Activity) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /** Dark status bar icons, for light pages. */
    @JvmStatic
    fun setLightStatus(activity: Activity) = StatusBarUtil.setLightMode(activity)
}
