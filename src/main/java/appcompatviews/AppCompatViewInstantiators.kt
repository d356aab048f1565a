package appcompatviews

import android.content.Context
import androidx.appcompat.R

object AppCompatViewInstantiators {
    /** True when the context's theme is an AppCompat theme, the one AppCompat widgets need. */
    @JvmStatic
    fun isAppCompatTheme(context: Context): Boolean {
        val attributes = context.obtainStyledAttributes(R.styleable.AppCompatTheme)
        try {
            return attributes.hasValue(R.styleable.AppCompatTheme_windowActionBar)
        } finally {
            attributes.recycle()
        }
    }
}
