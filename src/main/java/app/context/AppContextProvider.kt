/*
 * Returns the clipboard system service from a cached context. If no context is cached, it throws
 * an IllegalStateException whose message changes with whether the current process name contains
 * ':'.
 */
package app.context

import android.app.Application
import android.content.Context
import android.os.Build

/**
 * Returns the system service for Context.CLIPBOARD_SERVICE.
 *
 * Throws an [IllegalStateException] with hints when the application context has not been initialized.
 */
@PublishedApi
internal fun getClipboardService(): Any? {
    val context = ContextHelper.cachedContext
    if (context == null) {
        // The process name is read only on this failure path, because it is used only to choose
        // the error text.
        val processName: String = if (Build.VERSION.SDK_INT >= 28) {
            Application.getProcessName()
        } else {
            // Below API 28 the name comes by reflection from ActivityThread's static
            // currentProcessName method, called with a null receiver.
            Class.forName("android.app.ActivityThread").getDeclaredMethod("currentProcessName")
                .invoke(null) as String
        }
        // Processes other than the default one contain ':' in their name
        val (problem, solutions) = if (':' !in processName) {
            "App Startup didn't run" to listOf(
                "If App Startup has been disabled, enable it back in the AndroidManifest.xml file of the app.",
                "For other cases, call injectAsAppCtx() in the app's Application subclass in its initializer or in its onCreate function."
            )
        } else {
            "App Startup is not enabled for non default processes" to listOf(
                "Call injectAsAppCtx() in the app's Application subclass in its initializer or in its onCreate function."
            )
        }
        val message = buildString {
            appendLine("appCtx has not been initialized!")
            // The default process has two solutions, so they print as a numbered list after the
            // problem line: "1. ..." then "2. ...". The single solution for other processes prints
            // on one line, without the problem text.
            if (solutions.size != 1) {
                appendLine("$problem. Possible solutions:")
                solutions.forEachIndexed { index, solution ->
                    append(index + 1)
                    append(". ")
                    appendLine(solution)
                }
            } else {
                appendLine("Possible solution: ${solutions.single()}")
            }
        }
        throw IllegalStateException(message)
    }
    // The service comes back as Any?, so callers must cast it.
    return context.getSystemService(Context.CLIPBOARD_SERVICE)
}
