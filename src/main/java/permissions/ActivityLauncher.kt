/*
 * Starts an activity for a result from a plain Activity under requestCode.
 */
package permissions

import android.app.Activity
import android.content.Intent

object ActivityLauncher {

    @JvmStatic
    fun startActivityForResult(activity: Activity, intent: Intent, requestCode: Int) {
        activity.startActivityForResult(intent, requestCode)
    }
}
