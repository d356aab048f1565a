package util

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.View

object ActivityUtil {
    /** Keeps the page upright. */
    @JvmStatic
    fun prepare(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /** A transparent status bar with dark icons over the page; nothing without an activity. */
    @JvmStatic
    fun applyStyle(activity: Activity?) {
        val window = activity?.window ?: return
        window.statusBarColor = Color.TRANSPARENT
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
