package app.stroke

import kotlin.math.sqrt

/**
 * The uniform cubic B-spline piece over four stroke points: it runs from (p0 + 4·p1 + p2) / 6 to
 * (p1 + 4·p2 + p3) / 6. quality sets how finely its length is measured.
 */
class SplineCurve(val p0: TimePoint, val p1: TimePoint, val p2: TimePoint, val p3: TimePoint) {
    var quality = 1

    /** The length of the piece, summed over 10 · quality straight steps along it. */
    fun length(): Float {
        val steps = 10 * quality
        var length = 0f
        var lastX = pointX(0f)
        var lastY = pointY(0f)
        for (i in 1..steps) {
            val t = i.toFloat() / steps
            val x = pointX(t)
            val y = pointY(t)
            length += sqrt((x - lastX) * (x - lastX) + (y - lastY) * (y - lastY))
            lastX = x
            lastY = y
        }
        return length
    }

    private fun pointX(t: Float) = point(t, p0.x, p1.x, p2.x, p3.x)

    private fun pointY(t: Float) = point(t, p0.y, p1.y, p2.y, p3.y)

    private fun point(t: Float, v0: Float, v1: Float, v2: Float, v3: Float): Float {
        val mt = 1f - t
        return (mt * mt * mt * v0 + (3 * t * t * t - 6 * t * t + 4) * v1 +
                (-3 * t * t * t + 3 * t * t + 3 * t + 1) * v2 + t * t * t * v3) / 6f
    }
}
