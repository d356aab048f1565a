package com.valmetia.imemodule.data.theme

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * A keyboard theme: the colours the keyboard and its candidates are drawn in, and the picture,
 * a file's path, drawn behind them where the theme has one.
 */
class Theme(
    @ColorInt val backgroundColor: Int,
    @ColorInt val keyColor: Int,
    @ColorInt val keyPressedColor: Int,
    @ColorInt val functionKeyColor: Int,
    @ColorInt val textColor: Int,
    val backgroundImagePath: String? = null,
) {
    /** The background picture, read once; null without one or when its file cannot be read. */
    val backgroundBitmap: Bitmap? by lazy { backgroundImagePath?.let { BitmapFactory.decodeFile(it) } }

    /** The keyboard's background: the picture, or else the background colour. */
    fun getBackground(context: Context): Drawable =
        backgroundBitmap?.let { BitmapDrawable(context.resources, it) } ?: ColorDrawable(backgroundColor)
}
