package app.concurrent

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The keyboard's worker thread, for drawing off the main thread; it does not keep the process alive. */
object ThreadPoolHolder {
    val executor: ExecutorService? = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "ime-worker").apply { isDaemon = true }
    }
}
