package com.valmetia.imemodule.data.theme

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.valmetia.imemodule.R
import com.valmetia.imemodule.prefs.ImePrefs
import ui.font.AppContext

/**
 * Holds the keyboard's active theme: the keyboard's own colours, over the background picture the
 * user chose last (kept in the keyboard's settings) if any.
 */
class ThemeManager private constructor() {
    /** The active theme's text colour, for keys and candidates. */
    fun normalTextColor(): Int = getActiveTheme().textColor

    companion object {
        private val instance = ThemeManager()
        private var activeTheme: Theme? = null

        /** How opaque the keys are drawn over a background picture, so that it shows through. */
        private const val KEY_ALPHA_OVER_PICTURE = 0xB0

        @JvmStatic
        fun getInstance(): ThemeManager = instance

        @JvmStatic
        fun getActiveTheme(): Theme {
            val context = AppContext.context
            val backgroundImagePath = ImePrefs(context).mSkin.themeBackgroundImage.value.ifEmpty { null }
            val theme = activeTheme
            if (theme != null && theme.backgroundImagePath == backgroundImagePath) return theme
            return createTheme(context, backgroundImagePath).also { activeTheme = it }
        }

        /** The keyboard's own colours over the picture at backgroundImagePath, or plain for null. */
        @JvmStatic
        fun createTheme(context: Context, backgroundImagePath: String?): Theme {
            val keyAlpha = if (backgroundImagePath == null) 0xFF else KEY_ALPHA_OVER_PICTURE
            fun color(id: Int, alpha: Int = 0xFF) = ColorUtils.setAlphaComponent(ContextCompat.getColor(context, id), alpha)
            return Theme(
                color(R.color.sdk_skb_background),
                color(R.color.sdk_skb_key, keyAlpha),
                color(R.color.sdk_skb_key_pressed),
                color(R.color.sdk_skb_function_key, keyAlpha),
                color(R.color.sdk_skb_text),
                backgroundImagePath,
            )
        }

        /** Makes theme the keyboard's active theme, kept in its settings for its next start. */
        @JvmStatic
        fun setActiveTheme(theme: Theme) {
            ImePrefs(AppContext.context).mSkin.themeBackgroundImage.value = theme.backgroundImagePath ?: ""
            activeTheme = theme
        }
    }
}
