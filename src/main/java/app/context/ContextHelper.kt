/*
 * Decides whether a Context is component-level or application-level by peeling wrapper layers down
 * to the underlying context, and holds one shared static Context slot.
 */
package app.context

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.Service
import android.app.backup.BackupAgent
import android.content.Context
import android.content.ContextWrapper

object ContextHelper {

    @SuppressLint("StaticFieldLeak")
    @JvmField
    var cachedContext: Context? = null


    // Application gives false; Activity, Service and BackupAgent give true; wrappers defer to their base context.
    @JvmStatic
    fun isComponentLevel(context: Context): Boolean {
        if (context is Application) {
            return false
        }

        if (context is Activity || context is Service || context is BackupAgent) {
            return true
        }

        if (context is ContextWrapper) {
            // A wrapper whose base context is itself would recurse forever, so it is treated as
            // component-level instead.
            return if (context.baseContext !== context) {
                isComponentLevel(context.baseContext)
            } else {
                true
            }
        }

        // A plain Context counts as component-level only when it reports no application context.
        return context.applicationContext == null
    }
}
