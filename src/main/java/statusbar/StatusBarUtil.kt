package statusbar

import android.app.Activity
import android.graphics.Color

object StatusBarUtil {

    /** Gives [activity]'s status bar the pages' white, with dark icons on it. */
    @JvmStatic
    fun setColor(activity: Activity) {
        activity.window.statusBarColor = Color.WHITE
        util.StatusBarUtil.setLightMode(activity)
    }
}
