package prefs

import android.content.Context
import android.content.SharedPreferences
import ui.font.AppContext

/** The app's stored settings; the keyboard's sizes are kept with its other settings, in "ime_prefs". */
class PreferenceStore {
    private val prefs: SharedPreferences
        get() = AppContext.context.getSharedPreferences("ime_prefs", Context.MODE_PRIVATE)

    /** The candidates' text size in dp. */
    var candidatesTextSize: Int
        get() = prefs.getInt("candidates_text_size", 18)
        set(value) = prefs.edit().putInt("candidates_text_size", value).apply()

    /** The keyboard's width as a share of the width it is given. */
    var scaleX: Float
        get() = prefs.getFloat("keyboard_scale_x", 1f)
        set(value) = prefs.edit().putFloat("keyboard_scale_x", value).apply()

    /** The keyboard's height as a share of its usual height. */
    var scaleY: Float
        get() = prefs.getFloat("keyboard_scale_y", 1f)
        set(value) = prefs.edit().putFloat("keyboard_scale_y", value).apply()

    companion object {
        /** The shared store, made on first use. */
        @JvmField
        var instance: PreferenceStore? = null

        @JvmStatic
        fun getInstance(): PreferenceStore {
            if (instance == null) instance = PreferenceStore()
            return instance!!
        }

        /** Writes [values] into the shared preferences file [name]. */
        @JvmStatic
        fun save(context: Context, name: String, values: Map<String, String>) {
            val editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit()
            for ((key, value) in values) editor.putString(key, value)
            editor.apply()
        }
    }
}
