package prefs

import android.content.Context

/** The app's stored settings. */
class PreferenceStore {
    companion object {
        /** Writes [values] into the shared preferences file [name]. */
        @JvmStatic
        fun save(context: Context, name: String, values: Map<String, String>) {
            val editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit()
            for ((key, value) in values) editor.putString(key, value)
            editor.apply()
        }
    }
}
