/*
 * Each touch point is added to the current stroke in StrokeStore and passed to StrokeRenderer,
 * which inks an off-screen bitmap; onDraw only copies that bitmap. The strokes and the renderer's
 * bitmap, canvas, segment and paint are changed while holding the renderer's lock. On release
 * every stroke so far goes to the engine and InputView shows the result;
 * KeyboardPanels.clearStrokes wipes them when InputView goes idle.
 */
package com.valmetia.imemodule.view.panel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import app.stroke.StrokeRenderer
import app.stroke.StrokeStore
import app.stroke.TimePoint
import com.altetec.ime.R
import com.valmetia.imemodule.data.theme.ThemeManager
import com.valmetia.imemodule.view.keyboard.InputView
import engine.SkbLayout

/**
 * The pad over the keys in the handwriting schema: the strokes are drawn as ink whose width follows
 * the finger's pressure, and each finished stroke hands all the strokes to the engine.
 */
class HandwritingView(private val inputView: InputView) : View(inputView.context) {
    private val strokes = StrokeStore()
    val renderer = StrokeRenderer(this, strokes)

    init {
        id = R.id.skb_handwriting_view
        renderer.paint = Paint(Paint.ANTI_ALIAS_FLAG)
        renderer.maxWidth = resources.getDimension(R.dimen.sdk_stroke_max_width)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Bitmap.createBitmap rejects a zero width or height, so a collapsed view keeps its old
        // bitmap.
        if (w == 0 || h == 0) return
        synchronized(renderer) {
            // A new bitmap starts blank, so ink drawn before the resize is gone.
            renderer.bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            renderer.canvas = Canvas(renderer.bitmap!!)
            renderer.segment = null
        }
        renderer.redrawHandler.sendEmptyMessage(0)
    }

    override fun onDraw(canvas: Canvas) {
        renderer.bitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val point = TimePoint(event.x, event.y, event.eventTime, event.pressure)
        synchronized(renderer) {
            // Set on each event, so the ink follows a theme change.
            renderer.paint!!.color = ThemeManager.getActiveTheme().textColor
            // Also starts a stroke when the list is empty, such as after a clear in the middle of
            // a gesture, so last() below always finds one.
            if (event.actionMasked == MotionEvent.ACTION_DOWN || strokes.strokeList.isEmpty()) {
                strokes.strokeList.add(ArrayList())
                renderer.startStroke(point)
            }
            strokes.strokeList.last().add(point)
            renderer.addPoint(point, point.pressure)
        }
        invalidate()
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            // All strokes so far, not just this one, are handed over.
            SkbLayout.processStrokes(strokes.strokeList)
            inputView.showEngineInput()
        }
        return true
    }

    /** Wipes the strokes and their ink. */
    fun clearStrokes() {
        synchronized(renderer) {
            strokes.strokeList.clear()
            renderer.bitmap?.eraseColor(Color.TRANSPARENT)
        }
        invalidate()
    }
}
