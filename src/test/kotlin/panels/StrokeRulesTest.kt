/*
 * Tests StrokeRenderer and SplineCurve directly, with no pad view in between. A renderer over a
 * plain View and an empty StrokeStore gets a 200×100 ARGB_8888 bitmap, a canvas on it, an
 * anti-aliased paint and maxWidth 8, and is then fed TimePoints through startStroke and addPoint.
 * Each test draws and then counts pixels with non-zero alpha, reads strokeWidth or measures a
 * curve, to check when ink first appears, how pressure sets the width and that a redraw rebuilds
 * stored strokes. JUnit builds the fields anew for each test.
 */
package panels

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.view.View
import app.concurrent.ThreadPoolHolder
import app.stroke.SplineCurve
import app.stroke.StrokeRenderer
import app.stroke.StrokeStore
import app.stroke.TimePoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StrokeRulesTest {
    private val strokes = StrokeStore()
    /**
     * Bitmap, canvas, paint, width limit and the active flag are all set by hand before any
     * stroke; inked reads this same bitmap.
     */
    private val renderer = StrokeRenderer(View(Robolectric.buildActivity(Activity::class.java).get()), strokes).apply {
        bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
        canvas = Canvas(bitmap!!)
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        maxWidth = 8f
        isActive = true
    }

    /**
     * Reads all 20,000 pixels and counts those whose alpha is non-zero.
     */
    private fun inked() = IntArray(200 * 100).also { renderer.bitmap!!.getPixels(it, 0, 200, 0, 0, 200, 100) }.count { it ushr 24 != 0 }

    /** A stroke from left to right, a point every 10 ms. */
    private fun stroke(count: Int, pressure: Float) = (0 until count).map { TimePoint(10f + it * 15f, 50f, it * 10L, pressure) }

    /**
     * startStroke takes the first point, and the loop then adds every point including that first
     * one, so the first point is passed twice.
     */
    private fun draw(points: List<TimePoint>) {
        renderer.startStroke(points[0])
        points.forEach { renderer.addPoint(it, it.pressure) }
    }

    @Test
    fun aCurveIsDrawnFromTheFourthPointOn() {
        // Three points leave the bitmap blank; the fourth gives the four points a SplineCurve is
        // built from, and ink appears.
        draw(stroke(3, 1f))
        assertEquals(0, inked())
        renderer.addPoint(TimePoint(55f, 50f, 30L), 1f)
        assertTrue(inked() > 0)
    }

    @Test
    fun theWidthFollowsThePressureAndStaysWithinTheWidest() {
        // After 12 points at full pressure the width is near maxWidth 8 without passing it; at
        // pressure 0 it falls under 1.
        draw(stroke(12, 1f))
        assertTrue(renderer.strokeWidth > 7f && renderer.strokeWidth <= 8f)
        draw(stroke(12, 0f))
        assertTrue(renderer.strokeWidth < 1f)
    }

    @Test
    fun aPieceOverEvenlySpacedPointsOnALineIsAsLongAsTheirSpacing() {
        val curve = SplineCurve(TimePoint(0f, 0f), TimePoint(3f, 4f), TimePoint(6f, 8f), TimePoint(9f, 12f))
        assertEquals(5f, curve.length(), 0.001f)
    }

    @Test
    fun aRedrawDrawsTheStoredStrokesIntoTheClearedBitmapOffTheMainThread() {
        // Stores the points as a finished stroke and also draws them live to learn the expected
        // ink count, before erasing the bitmap.
        val points = stroke(8, 1f)
        strokes.strokeList.add(ArrayList(points))
        draw(points)
        val ink = inked()
        renderer.bitmap!!.eraseColor(0)
        // The redraw is started through its handler; idling the main looper delivers the message,
        // and waiting on an empty task submitted to ThreadPoolHolder.executor lets the drawing
        // queued there finish before the count.
        renderer.redrawHandler.sendEmptyMessage(0)
        shadowOf(Looper.getMainLooper()).idle()
        ThreadPoolHolder.executor!!.submit {}.get()
        assertEquals(ink, inked())
    }
}
