package util

import java.text.SimpleDateFormat
import java.util.Locale

object TimeUtils {
    /** Local time to the millisecond, as SQLite's strftime('%Y-%m-%d %H:%M:%f') writes it. */
    @JvmField
    val DEFAULT_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
}
