package statusbar

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowInsetsControllerCompat

object StatusBarUtil {

    /** Gives [activity]'s status bar the pages' white, with dark icons on it. */
    @JvmStatic
    fun setColor(activity: Activity) {
        activity.window.statusBarColor = Color.WHITE
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
    }
}
