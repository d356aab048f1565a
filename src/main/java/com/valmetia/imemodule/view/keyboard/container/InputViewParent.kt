/*
 * Builds a QWERTY layout for the view's width and draws it through the scale in PreferenceStore; a
 * touch is divided by the same scale to find its key, so drawing and hit-testing agree. The key
 * under a finger going down is painted as pressed until the finger lifts or the gesture is
 * cancelled. KeyboardPreviewView reuses drawKeyboard with its own size and theme and takes no
 * touches.
 */
package com.valmetia.imemodule.view.keyboard.container

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import app.keyboard.KeyItem
import app.keyboard.KeyboardItem
import app.keyboard.KeyboardLayout
import app.keyboard.QwertyLayout
import com.valmetia.imemodule.R
import com.valmetia.imemodule.data.theme.Theme
import com.valmetia.imemodule.data.theme.ThemeManager
import input.keymap.FontTextView
import prefs.PreferenceStore

/**
 * Draws the keyboard in the active theme, scaled by the stored keyboard scale, and hands each tapped
 * key to keyListener.
 */
open class InputViewParent(context: Context, attrs: AttributeSet?) : FontTextView(context, attrs) {
    var keyListener: ((KeyboardItem) -> Unit)? = null
    var keyboard: KeyboardLayout? = null
        protected set
    private var pressedItem: KeyboardItem? = null
    private val keyPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val keyRect = RectF()
    private val keyboardHeight = resources.getDimensionPixelSize(R.dimen.sdk_keyboard_height)
    /**
     * Taken off every side of a key, so neighbouring keys end up twice this apart.
     */
    private val keyGap = resources.getDimension(R.dimen.sdk_key_gap)
    private val keyRadius = resources.getDimension(R.dimen.sdk_key_radius)
    private val textSize = resources.getDimension(R.dimen.sdk_key_text_size)
    private val secondaryTextSize = resources.getDimension(R.dimen.sdk_key_secondary_text_size)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        if (keyboard?.width != width) keyboard = QwertyLayout.create(context, width, keyboardHeight)
        // The measured size is the layout's scaled size, which can differ from the width asked
        // for.
        setMeasuredDimension(keyboard!!.scaledWidth, keyboard!!.scaledHeight)
    }

    override fun onDraw(canvas: Canvas) {
        val store = PreferenceStore.getInstance()
        canvas.save()
        canvas.scale(store.scaleX, store.scaleY)
        drawKeyboard(canvas, ThemeManager.getActiveTheme())
        canvas.restore()
    }

    /** Draws the keys in theme, over its colour, or over the view's background where it has a picture. */
    protected fun drawKeyboard(canvas: Canvas, theme: Theme) {
        // With a picture the canvas is left untouched here, so the view's background shows between
        // the keys.
        if (theme.backgroundBitmap == null) canvas.drawColor(theme.backgroundColor)
        textPaint.color = theme.textColor
        for (row in keyboard?.rows.orEmpty()) for (item in row) {
            keyPaint.color = when {
                item === pressedItem -> theme.keyPressedColor
                item is KeyItem -> theme.functionKeyColor
                else -> theme.keyColor
            }
            keyRect.set(item.left + keyGap, item.top + keyGap, item.right - keyGap, item.bottom - keyGap)
            canvas.drawRoundRect(keyRect, keyRadius, keyRadius, keyPaint)
            val drawable = item.getDrawable()
            if (drawable != null) {
                // The icon keeps its intrinsic size, centred; the halves are integers, so a
                // 25-pixel icon is drawn 24 wide.
                val halfWidth = drawable.intrinsicWidth / 2
                val halfHeight = drawable.intrinsicHeight / 2
                val centerX = keyRect.centerX().toInt()
                val centerY = keyRect.centerY().toInt()
                drawable.setBounds(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight)
                drawable.draw(canvas)
                continue
            }
            textPaint.textSize = textSize
            // Ascent is negative, so subtracting half of ascent plus descent centres the glyphs:
            // ascent -30 and descent 8 put the baseline 11 below the centre.
            canvas.drawText(item.getLabel(), keyRect.centerX(), keyRect.centerY() - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
            if (item.secondaryLabel.isNotEmpty()) {
                textPaint.textSize = secondaryTextSize
                // The small label's baseline sits at top minus ascent, so its glyphs start at the
                // key's top edge.
                canvas.drawText(item.secondaryLabel, keyRect.right - secondaryTextSize, keyRect.top - textPaint.ascent(), textPaint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val store = PreferenceStore.getInstance()
        // Screen coordinates are divided by the scale to get layout coordinates: with scaleX 0.5,
        // x 100 finds the key at 200.
        val item = keyboard?.itemAt((event.x / store.scaleX).toInt(), (event.y / store.scaleY).toInt())
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> pressedItem = item
            MotionEvent.ACTION_UP -> {
                pressedItem = null
                // The key fired is the one under the finger on release, which may differ from the
                // pressed one; a release over no key fires nothing.
                if (item != null) keyListener?.invoke(item)
            }
            MotionEvent.ACTION_CANCEL -> pressedItem = null
        }
        invalidate()
        // Returning true for every event, the down included, keeps the following moves and the
        // release coming to this view.
        return true
    }
}
