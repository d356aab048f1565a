package app.stroke

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

/**
 * The piece of a stroke being drawn: its curve, its width at either end, and the canvas and paint
 * it is drawn with. leftPoint and rightPoint are the edges the last quad ended on; steps is how far
 * apart along the curve its quads are.
 */
class StrokeSegment(
    var curve: SplineCurve,
    var startWidth: Float,
    var endWidth: Float,
    val canvas: Canvas,
    val paint: Paint,
) {
    var leftPoint: TimePoint? = null
    var rightPoint: TimePoint? = null
    val path = Path()
    var steps = 1
}
