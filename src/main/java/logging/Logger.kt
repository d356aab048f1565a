/*
 * Logging fan-out in which broadcaster forwards each verbose, debug, info, warn and error call to
 * every LogTree in the trees array. Each call reads the array into a local once, so a new array
 * assigned mid-call does not affect that call. setTag stores the tag in each tree's thread-local
 * slot, so it applies only to the calling thread.
 */
package logging

object Logger {
    @JvmField
    val broadcaster: LogBroadcaster = LogBroadcaster()
    abstract class LogTree {
        val tag = ThreadLocal<String>()
        abstract fun verbose(message: String?, vararg args: Any?)
        abstract fun debug(message: String?, vararg args: Any?)
        abstract fun info(message: String?, vararg args: Any?)
        abstract fun warn(throwable: Throwable?)
        abstract fun error(throwable: Throwable?, message: String?, vararg args: Any?)
    }

    @Volatile
    @JvmField
    var trees = emptyArray<LogTree>()

    class LogBroadcaster() : LogTree() {
        override fun verbose(message: String?, vararg args: Any?) {
            val trees = trees
            if (trees.isNotEmpty()) {
                for (tree in trees) tree.verbose(message, *args)
            }
        }

        override fun debug(message: String?, vararg args: Any?) {
            val trees = trees
            if (trees.isNotEmpty()) {
                for (tree in trees) tree.debug(message, *args)
            }
        }

        override fun info(message: String?, vararg args: Any?) {
            val trees = trees
            if (trees.isNotEmpty()) {
                for (tree in trees) tree.info(message, *args)
            }
        }

        override fun warn(throwable: Throwable?) {
            val trees = trees
            if (trees.isNotEmpty()) {
                for (tree in trees) tree.warn(throwable)
            }
        }

        override fun error(throwable: Throwable?, message: String?, vararg args: Any?) {
            val trees = trees
            if (trees.isNotEmpty()) {
                for (tree in trees) tree.error(throwable, message, *args)
            }
        }

        fun setTag(tag: String) {
            val trees = trees
            if (trees.isNotEmpty()) {
                for (tree in trees) tree.tag.set(tag)
            }
        }
    }
}
