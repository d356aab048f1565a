package com.valmetia.imemodule.data.theme

import androidx.core.content.ContextCompat
import com.valmetia.imemodule.R
import ui.font.AppContext

/** Holds the keyboard's active theme; until another is chosen, the keyboard's own colours. */
class ThemeManager private constructor() {
    /** The active theme's text colour, for keys and candidates. */
    fun normalTextColor(): Int = getActiveTheme().textColor

    companion object {
        private val instance = ThemeManager()
        private var activeTheme: Theme? = null

        @JvmStatic
        fun getInstance(): ThemeManager = instance

        @JvmStatic
        fun getActiveTheme(): Theme {
            if (activeTheme == null) {
                val context = AppContext.context
                activeTheme = Theme(
                    ContextCompat.getColor(context, R.color.sdk_skb_background),
                    ContextCompat.getColor(context, R.color.sdk_skb_key),
                    ContextCompat.getColor(context, R.color.sdk_skb_key_pressed),
                    ContextCompat.getColor(context, R.color.sdk_skb_function_key),
                    ContextCompat.getColor(context, R.color.sdk_skb_text),
                )
            }
            return activeTheme!!
        }
    }
}
