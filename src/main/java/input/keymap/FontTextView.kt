package input.keymap

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

/** A view that draws its text itself, in the typeface it is given: the keyboard's font. */
open class FontTextView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    protected val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    fun setTypeface(typeface: Typeface?) {
        textPaint.typeface = typeface
    }

    /** Draws the text again, after a change of typeface. */
    fun refresh() {
        invalidate()
    }
}
