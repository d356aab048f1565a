package com.valmetia.imemodule.view.keyboard

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import app.keyboard.QwertyLayout
import com.valmetia.imemodule.R
import com.valmetia.imemodule.data.theme.Theme
import com.valmetia.imemodule.data.theme.ThemeManager
import com.valmetia.imemodule.view.keyboard.container.InputViewParent

/**
 * A small keyboard drawn in the theme it is given (the active one until then) and in the font
 * TypefaceUtils.applyTypeface gives it, for the theme and font pages; it takes no keys.
 */
class KeyboardPreviewView(context: Context, attrs: AttributeSet?) : InputViewParent(context, attrs) {
    private val previewHeight = resources.getDimensionPixelSize(R.dimen.sdk_keyboard_preview_height)
    private var previewTheme = ThemeManager.getActiveTheme()

    init {
        setTheme(previewTheme)
    }

    fun setTheme(theme: Theme) {
        previewTheme = theme
        background = theme.getBackground(context)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        if (keyboard?.width != width) keyboard = QwertyLayout.create(context, width, previewHeight)
        setMeasuredDimension(width, previewHeight)
    }

    override fun onDraw(canvas: Canvas) = drawKeyboard(canvas, previewTheme)

    override fun onTouchEvent(event: MotionEvent): Boolean = false
}
