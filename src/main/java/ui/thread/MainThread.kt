/*
 * Captures the main looper's thread once, so callers can check which thread they are on by
 * comparing identity.
 */
package ui.thread

import android.os.Looper

object MainThread {
    @JvmField
    val mainThread: Thread = Looper.getMainLooper().thread
}
