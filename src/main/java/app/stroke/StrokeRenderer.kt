/*
 * Draws freehand strokes as ribbons whose width varies along the stroke. Each stroke's timed
 * points are smoothed with a cubic B-spline over a sliding window of four points. Each curve is
 * sampled into quadrilaterals whose width follows pressure and speed, and these are painted with
 * the canvas and paint held by one shared StrokeSegment. A stroke is built by calling startStroke
 * and then feeding its points in order to addPoint; redraw does this for every stored stroke after
 * clearing the bitmap. The running point, width, slope and last quad edge carry over from one
 * addPoint call to the next, so points must arrive in order and each stroke must be reset first.
 * Alongside drawing, one side of the ribbon is traced into path and the other side's points are
 * collected in outlinePoints.
 */
package app.stroke

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import app.concurrent.ThreadPoolHolder
import kotlin.jvm.JvmField
import java.util.Vector
import kotlin.math.acos
import kotlin.math.floor
import kotlin.math.sqrt

/**
 * All per-stroke fields and the one reused segment are shared by every call, so only one stroke
 * can be built at a time; redraw is synchronized on this instance.
 */
class StrokeRenderer constructor(
	private val strokeView: View,
	val strokes: StrokeStore
) {
	@SuppressLint("HandlerLeak")
	val redrawHandler: Handler = object : Handler(Looper.getMainLooper()) {
		override fun handleMessage(msg: Message) {
			super.handleMessage(msg)
			isScheduled = false
			if (isActive) {
				if (strokes.strokeList.size > 0) {
					if (!isScheduled) {
						isScheduled = true
						ThreadPoolHolder.executor!!.execute { redraw() }
					}
				} else {
					strokeView.invalidate()
				}
			}
		}
	}

	/**
	 * Erased to transparent at the start of every redraw; while null, the erase is skipped.
	 */
	var bitmap: Bitmap? = null
	/**
	 * Must be set, together with paint, before the first curve is built, because addPoint passes
	 * both with !! into the shared segment.
	 */
	var canvas: Canvas? = null

	/**
	 * Curve point reached so far; each new quad starts here, and this point then moves to the new
	 * curve point.
	 */
	var currentX = 0f
	var currentY = 0f
	/**
	 * Set by startStroke so the next quad drawn gets a rounded start cap; cleared once that cap is
	 * drawn.
	 */
	var firstStroke = false
	val initialWidth = 50f
	/**
	 * When true, curves are sampled coarsely, width may change freely, and the last quad of each
	 * call gets an end cap. When false, the stride table and the 0.2-per-quad width limit apply.
	 * It also gates the handler.
	 */
	var isActive = false
	var isScheduled = false
	var lastTimestamp: Long = 0
	var lastUpdateTime: Long = 0
	/**
	 * After the first curve this is the segment's leftPoint; it holds the left end of the last
	 * quad's end edge, which the next joint fill connects to.
	 */
	val leftPoint: TimePoint = TimePoint()
	var hasPendingRedraw = false
	/**
	 * Width at the current point; starts at maxWidth / 2 and moves toward the pressure-based
	 * target.
	 */
	var strokeWidth = 0f
	var maxWidth = 0f
	/**
	 * Points along the ribbon side that is not traced into path, in drawing order.
	 */
	val outlinePoints: Vector<TimePoint> = Vector()
	val path: Path? = Path()
	var paint: Paint? = null
	/**
	 * Direction slope of the previous quad; equal or opposite slopes on both moves mean no joint
	 * fill is needed.
	 */
	var previousSlope = 0f
	var previousX = 0f
	var previousY = 0f
	val rightPoint: TimePoint = TimePoint()

	@JvmField
	val timePoints: Vector<TimePoint> = Vector()

	var segment: StrokeSegment? = null

	/**
	 * Where the outline path currently ends. Left is always the +y side of the travel direction,
	 * so the labels swap when travel reverses in x; matching this point against an edge's ends
	 * keeps the outline on one physical side.
	 */
	var tailX = 0f
	var tailY = 0f

	/**
	 * Needs startStroke first. With fewer than four buffered points it only stores pt. Otherwise
	 * it draws the B-spline span of the first four points as a chain of quads, easing the width
	 * from strokeWidth to a new target.
	 */
	fun addPoint(pt: TimePoint, pressure: Float) {
		timePoints.add(pt)
		if (timePoints.size > 3) {
			val curve = SplineCurve(timePoints[0], timePoints[1], timePoints[2], timePoints[3])
			val endPoint = curve.p2
			val startPoint = curve.p1
			// Speed is the distance from p1 to p2 divided by their time difference; for example,
			// 30 units over 10 time units gives 3.0. Equal times give an infinite speed or NaN,
			// and NaN falls through to the last branch.
			val speed = sqrt(
				(Math.pow(
					(startPoint.x - endPoint.x).toDouble(),
					2.0
				).toFloat() + Math.pow((startPoint.y - endPoint.y).toDouble(), 2.0).toFloat()).toDouble()
			).toFloat() / (endPoint.time - startPoint.time)
			// Faster spans get a higher curve.quality and allow a larger width change per call.
			val widthStep: Float
			if (speed > 3.0f) {
				curve.quality = 4
				widthStep = 3f
			} else if (speed > 2.0f) {
				curve.quality = 3
				widthStep = 2f
			} else if (speed > 1.0f) {
				curve.quality = 3
				widthStep = 1f
			} else if (speed.toDouble() > 0.5) {
				curve.quality = 2
				widthStep = 0.8f
			} else if (speed.toDouble() > 0.2) {
				curve.quality = 2
				widthStep = 0.6f
			} else {
				curve.quality = 1
				widthStep = if (speed.toDouble() > 0.1) 0.3f
				else 0.2f
			}
			// Maps pressure linearly from 0.1 at 0 to maxWidth at 1, caps the result at maxWidth
			// and takes 90%. For example, maxWidth 5 and pressure 0.5 give ((50 - 1) * 0.5 + 1) *
			// 0.1 = 2.55, and 2.55 * 0.9 = 2.295.
			val targetWidth = Math.min(
				maxWidth.toDouble(),
				(((maxWidth * 10 - 1.0f) * pressure + 1.0f) * 0.1f).toDouble()
			) * 0.9f
			// Adds a tenth of the current width, then limits the change to widthStep. For example,
			// with strokeWidth 1 the new width is 2.295 + 0.1 = 2.395, and with widthStep 0.2 it
			// is clamped to 1.2.
			var newWidth = (targetWidth + strokeWidth * 0.1f).toFloat()
			if (newWidth > strokeWidth) newWidth =
				Math.min((newWidth).toDouble(), (strokeWidth + widthStep).toDouble())
					.toFloat()
			else newWidth = Math.max(
				(newWidth).toDouble(),
				(strokeWidth - widthStep).toDouble()
			)
				.toFloat()
			// Keeps the previous width if the arithmetic produced NaN.
			if (newWidth.isNaN()) newWidth = strokeWidth
			// The first curve creates the segment and hands it this renderer's leftPoint and
			// rightPoint objects, so their updates are visible here.
			if (segment == null) {
				segment = StrokeSegment(curve, strokeWidth, newWidth, canvas!!, paint!!)
				segment!!.leftPoint = leftPoint
				segment!!.rightPoint = rightPoint
			} else {
				segment!!.curve = curve
				segment!!.startWidth = strokeWidth
				segment!!.endWidth = newWidth
			}
			val seg = segment!!
			// totalSteps is the curve length rounded down, and seg.steps is the stride through it.
			// While active, a length of 20 gives a stride of (20 - 2) / 2 = 9, so quads are drawn
			// at i = 0, 9 and 18.
			var totalSteps = floor((seg.curve.length()).toDouble()).toInt()
			var segmentIndex: Int
			if (isActive) {
				segmentIndex = if (totalSteps > 2) (totalSteps - 2) / 2 else 1
				seg.steps = segmentIndex
				if (segmentIndex < 1) seg.steps = 1
				if (totalSteps == 0) totalSteps = 2
			} else if (!firstStroke) {
				// For example, a length of 55 gives a stride of 20, so quads are drawn at i = 0,
				// 20 and 40.
				if (totalSteps <= 100) {
					if (totalSteps > 80) seg.steps = 35
					else if (totalSteps > 70) seg.steps = 30
					else if (totalSteps > 60) seg.steps = 25
					else if (totalSteps > 50) seg.steps = 20
					else if (totalSteps > 40) seg.steps = 15
					else if (totalSteps > 30) seg.steps = 13
					else if (totalSteps > 20) seg.steps = 9
					else if (totalSteps > 10) seg.steps = 7
					else if (totalSteps >= 4) seg.steps = 3
					else seg.steps = 1
				} else {
					seg.steps = 40
				}
			} else {
				// The curve that carries the start cap is sampled at every unit, with at least two
				// samples.
				seg.steps = 1
				if (totalSteps == 0) totalSteps = 2
			}

			val step: Float = seg.endWidth - seg.startWidth
			// Keeps t = i / totalSteps defined.
			if (totalSteps == 0) totalSteps = 1
			var pointIndex = 1
			var i = 0
			var slope = 0.0f
			val outline = path
			// Each pass draws one quad from the current point to the curve point at t, plus any
			// start cap, joint fill or end cap.
			while (i < totalSteps) {
				val segmentPath = seg.path
				segmentPath.reset()
				val t = i.toFloat() / totalSteps
				val tt = t * t
				val ttt = tt * t
				val mt = 1f - t
				val mtmtmt = mt * mt * mt
				val spline = seg.curve
				val controlPoint0 = spline.p0
				val controlPoint1 = spline.p1
				val controlPoint2 = spline.p2
				val controlPoint3 = spline.p3
				// Uniform cubic B-spline basis, each divided by 6 below
				val splineWeight0 = mtmtmt
				val splineWeight1 = 3 * ttt - 6 * tt + 4
				val splineWeight2 = 3 * t + (tt * 3 + -3 * ttt) + 1
				val splineWeight3 = ttt
				val curveX =
					controlPoint0.x * splineWeight0 / 6f + controlPoint1.x * splineWeight1 / 6f + controlPoint2.x * splineWeight2 / 6f + controlPoint3.x * splineWeight3 / 6f
				val curveY =
					controlPoint0.y * splineWeight0 / 6f + controlPoint1.y * splineWeight1 / 6f + controlPoint2.y * splineWeight2 / 6f + controlPoint3.y * splineWeight3 / 6f
				val widthChange = t * step
				var currentWidth = seg.startWidth + widthChange
				// For example, with startWidth 2, endWidth 3 and t 0.5, the change of 0.5 exceeds
				// 1 * 0.2 on the first quad, so the width becomes 2.2.
				if (!isActive) {
					// Limit how fast the width may change along the segment
					val limit = pointIndex * 0.2f
					if (Math.abs(widthChange.toDouble()) > limit) {
						currentWidth = if (widthChange > 0.0f) seg.startWidth + limit
						else seg.startWidth - limit
					}
				}

				// Edges of the quad from the current point to the new curve point
				val startLeft: TimePoint
				val startRight: TimePoint
				val endLeft: TimePoint
				val endRight: TimePoint
				// Offsets are half a width along the unit normal (-slope, 1) / sqrt(slope² + 1).
				// The start edge uses strokeWidth and the end edge uses currentWidth. A vertical
				// move offsets along x instead.
				if (curveX != currentX) {
					slope = (curveY - currentY) / (curveX - currentX)
					val normal = -slope
					val lengthTerm =
						sqrt((slope * slope + 1f).toDouble()).toFloat()
					startLeft = TimePoint(
						currentX + strokeWidth / 2 * normal / lengthTerm,
						currentY + strokeWidth / 2 / lengthTerm
					)
					startRight = TimePoint(
						currentX + -strokeWidth / 2 * normal / lengthTerm,
						currentY + -strokeWidth / 2 / lengthTerm
					)
					val halfWidth = currentWidth / 2
					endLeft = TimePoint(
						halfWidth * normal / lengthTerm + curveX,
						halfWidth / lengthTerm + curveY
					)
					val negHalfWidth = -currentWidth / 2
					endRight = TimePoint(
						normal * negHalfWidth / lengthTerm + curveX,
						negHalfWidth / lengthTerm + curveY
					)
				} else {
					startLeft = TimePoint(strokeWidth / 2 + currentX, currentY)
					startRight = TimePoint(currentX + -strokeWidth / 2, currentY)
					endLeft = TimePoint(currentWidth / 2 + curveX, curveY)
					endRight = TimePoint(-currentWidth / 2 + curveX, curveY)
				}

				if (firstStroke) {
					// Rounded cap at the start of the stroke
					val leftForward: TimePoint
					val leftBackward: TimePoint
					val rightForward: TimePoint
					val rightBackward: TimePoint
					// Moves both ends of the start edge a full strokeWidth along the direction of
					// travel, forward and backward, and averages each pair into a control point in
					// front of or behind the edge.
					if (startLeft.x != startRight.x) {
						slope = (startLeft.y - startRight.y) / (startLeft.x - startRight.x)
						val normal = -slope
						val lengthTerm = sqrt((slope * slope + 1f).toDouble()).toFloat()
						leftForward = TimePoint(
							strokeWidth * normal / lengthTerm + startLeft.x,
							strokeWidth / lengthTerm + startLeft.y
						)
						leftBackward = TimePoint(
							-strokeWidth * normal / lengthTerm + startLeft.x,
							-strokeWidth / lengthTerm + startLeft.y
						)
						rightForward = TimePoint(
							strokeWidth * normal / lengthTerm + startRight.x,
							strokeWidth / lengthTerm + startRight.y
						)
						rightBackward = TimePoint(
							-strokeWidth * normal / lengthTerm + startRight.x,
							-strokeWidth / lengthTerm + startRight.y
						)
					} else {
						leftForward = TimePoint(strokeWidth + startLeft.x, startLeft.y)
						leftBackward = TimePoint(-strokeWidth + startLeft.x, startLeft.y)
						rightForward = TimePoint(strokeWidth + startRight.x, startRight.y)
						rightBackward = TimePoint(-strokeWidth + startRight.x, startRight.y)
					}
					val forwardX = (leftForward.x + rightForward.x) / 2
					val forwardY = (leftForward.y + rightForward.y) / 2
					val backwardX = (leftBackward.x + rightBackward.x) / 2
					val backwardY = (leftBackward.y + rightBackward.y) / 2
					// Bulge the cap away from the following point
					val controlCheck: Boolean
					if (startLeft.x != startRight.x) {
						// Both points are put into y - slope * x - intercept; a product of zero or
						// less means timePoints[3] and the forward control point lie on opposite
						// sides of, or on, the start edge's line.
						val intercept = startLeft.y - startLeft.x * slope
						controlCheck =
							(timePoints[3].y - timePoints[3].x * slope - intercept) * (forwardY - slope * forwardX - intercept) <= 0.0f
					} else {
						controlCheck = (timePoints[3].y - startLeft.y) * (forwardY - startLeft.y) <= 0.0f
					}
					// The cap and the first quad are filled as one closed shape.
					segmentPath.moveTo(startRight.x, startRight.y)
					if (controlCheck) {
						segmentPath.quadTo(forwardX, forwardY, startLeft.x, startLeft.y)
					} else {
						segmentPath.quadTo(backwardX, backwardY, startLeft.x, startLeft.y)
					}
					segmentPath.lineTo(endLeft.x, endLeft.y)
					segmentPath.lineTo(endRight.x, endRight.y)
					segmentPath.lineTo(startRight.x, startRight.y)
					seg.canvas.drawPath(segmentPath, seg.paint)
					segmentPath.reset()
					firstStroke = false
					// The outline starts at the right end, rounds the cap and runs along the left
					// side; the right side's points go to outlinePoints.
					outline?.moveTo(startRight.x, startRight.y)
					if (controlCheck) {
						outline?.quadTo(forwardX, forwardY, startLeft.x, startLeft.y)
					} else {
						outline?.quadTo(backwardX, backwardY, startLeft.x, startLeft.y)
					}
					outline?.lineTo(endLeft.x, endLeft.y)
					tailX = endLeft.x
					tailY = endLeft.y
					outlinePoints.add(TimePoint(startRight.x, startRight.y))
					outlinePoints.add(TimePoint(endRight.x, endRight.y))
				} else {
					// The joint fill is skipped when the previous, current and new points share x,
					// or when both moves are non-vertical with equal or opposite slopes.
					val sameX = previousX == currentX && currentX == curveX
					val bothMoved = previousX != currentX && currentX != curveX
					val sameSlope = slope == previousSlope || -slope == previousSlope
					if (!sameX && !(bothMoved && sameSlope)) {
						// Fill the joint between the previous quad and this one
						val leftAngle = computeAngle(
							currentX,
							currentY,
							previousX,
							previousY,
							startLeft.x,
							startLeft.y
						)
						val rightAngle = computeAngle(
							currentX,
							currentY,
							previousX,
							previousY,
							startRight.x,
							startRight.y
						)
						val lastLeftAngle = computeAngle(
							currentX,
							currentY,
							curveX,
							curveY,
							seg.leftPoint!!.x,
							seg.leftPoint!!.y
						)
						val lastRightAngle = computeAngle(
							currentX,
							currentY,
							curveX,
							curveY,
							seg.rightPoint!!.x,
							seg.rightPoint!!.y
						)
						if (leftAngle >= rightAngle && lastLeftAngle >= lastRightAngle || (leftAngle <= rightAngle && lastLeftAngle <= lastRightAngle)) {
							segmentPath.moveTo(startLeft.x, startLeft.y)
							segmentPath
								.lineTo(seg.leftPoint!!.x, seg.leftPoint!!.y)
							segmentPath
								.lineTo(seg.rightPoint!!.x, seg.rightPoint!!.y)
							segmentPath.lineTo(startRight.x, startRight.y)
							segmentPath.lineTo(startLeft.x, startLeft.y)
							seg.canvas.drawPath(segmentPath, seg.paint)
							segmentPath.reset()
							// The outline continues to the new edge end on the side the tail came
							// from, and the opposite end is recorded in outlinePoints.
							if (tailX == seg.leftPoint!!.x && tailY == seg.leftPoint!!.y) {
								outline?.lineTo(startLeft.x, startLeft.y)
								outlinePoints.add(TimePoint(startRight.x, startRight.y))
								tailX = startLeft.x
								tailY = startLeft.y
							} else {
								outline?.lineTo(startRight.x, startRight.y)
								outlinePoints.add(TimePoint(startLeft.x, startLeft.y))
								tailX = startRight.x
								tailY = startRight.y
							}
						} else {
							segmentPath.moveTo(startLeft.x, startLeft.y)
							segmentPath
								.lineTo(seg.rightPoint!!.x, seg.rightPoint!!.y)
							segmentPath.lineTo(seg.leftPoint!!.x, seg.leftPoint!!.y)
							segmentPath.lineTo(startRight.x, startRight.y)
							segmentPath.lineTo(startLeft.x, startLeft.y)
							seg.canvas.drawPath(segmentPath, seg.paint)
							segmentPath.reset()
							if (tailX == seg.rightPoint!!.x && tailY == seg.rightPoint!!.y) {
								outline?.lineTo(startLeft.x, startLeft.y)
								outlinePoints.add(TimePoint(startRight.x, startRight.y))
								tailX = startLeft.x
								tailY = startLeft.y
							} else {
								outline?.lineTo(startRight.x, startRight.y)
								outlinePoints.add(TimePoint(startLeft.x, startLeft.y))
								tailX = startRight.x
								tailY = startRight.y
							}
						}
					}
					segmentPath.moveTo(startLeft.x, startLeft.y)
					segmentPath.lineTo(endLeft.x, endLeft.y)
					segmentPath.lineTo(endRight.x, endRight.y)
					segmentPath.lineTo(startRight.x, startRight.y)
					segmentPath.lineTo(startLeft.x, startLeft.y)
					seg.canvas.drawPath(segmentPath, seg.paint)
					segmentPath.reset()
					// Uses the same tail test to carry the outline onto the matching end of the
					// quad's end edge.
					if (tailX == startLeft.x && tailY == startLeft.y) {
						outline?.lineTo(endLeft.x, endLeft.y)
						outlinePoints.add(TimePoint(endRight.x, endRight.y))
						tailX = endLeft.x
						tailY = endLeft.y
					} else {
						outline?.lineTo(endRight.x, endRight.y)
						outlinePoints.add(TimePoint(endLeft.x, endLeft.y))
						tailX = endRight.x
						tailY = endRight.y
					}
				}
				// True only for the last quad drawn in this call, whose i lies within one stride
				// of totalSteps.
				if (isActive && i >= totalSteps - seg.steps) {
					// Rounded cap at the end of the stroke
					val leftForward: TimePoint
					val rightBackward: TimePoint
					val leftOuter: TimePoint
					val rightOuter: TimePoint
					// leftForward equals leftOuter, and rightBackward equals rightOuter. Each
					// control point therefore lies a full currentWidth beyond one end of the end
					// edge, in opposite directions along the travel direction.
					if (endLeft.x != endRight.x) {
						slope = (endLeft.y - endRight.y) / (endLeft.x - endRight.x)
						val normal = -slope
						val offsetX = currentWidth * normal
						val lengthTerm = sqrt((slope * slope + 1f).toDouble()).toFloat()
						leftForward = TimePoint(
							offsetX / lengthTerm + endLeft.x,
							currentWidth / lengthTerm + endLeft.y
						)
						val negWidth = -currentWidth
						val negOffsetX = normal * negWidth
						rightBackward = TimePoint(
							negOffsetX / lengthTerm + endRight.x,
							negWidth / lengthTerm + endRight.y
						)
						leftOuter = TimePoint(
							offsetX / lengthTerm + endLeft.x,
							currentWidth / lengthTerm + endLeft.y
						)
						rightOuter = TimePoint(
							negOffsetX / lengthTerm + endRight.x,
							negWidth / lengthTerm + endRight.y
						)
					} else {
						leftForward = TimePoint(endLeft.x + currentWidth, endLeft.y)
						rightBackward = TimePoint(endRight.x + -currentWidth, endRight.y)
						leftOuter = TimePoint(endLeft.x + currentWidth, endLeft.y)
						rightOuter = TimePoint(-currentWidth + endRight.x, endRight.y)
					}
					val forwardX = (leftForward.x + leftOuter.x) / 2
					val forwardY = (leftForward.y + leftOuter.y) / 2
					val backwardX = (rightBackward.x + rightOuter.x) / 2
					val backwardY = (rightBackward.y + rightOuter.y) / 2
					// Bulge the cap away from the previous point
					val controlCheck: Boolean
					// Compares the quad's start point with the forward control point against the
					// end edge's line, in the same way as the start cap.
					if (endLeft.x != endRight.x) {
						val intercept = endLeft.y - endLeft.x * slope
						controlCheck =
							(currentY - currentX * slope - intercept) * (forwardY - slope * forwardX - intercept) <= 0.0f
					} else {
						controlCheck = (currentY - endLeft.y) * (forwardY - endLeft.y) <= 0.0f
					}
					segmentPath.moveTo(endLeft.x, endLeft.y)
					if (controlCheck) {
						segmentPath.quadTo(forwardX, forwardY, endRight.x, endRight.y)
						// The outline's cap curve ends at whichever end of the end edge the tail
						// is not on.
						if (tailX == endLeft.x && tailY == endLeft.y) {
							outline?.quadTo(forwardX, forwardY, endRight.x, endRight.y)
						} else {
							outline?.quadTo(forwardX, forwardY, endLeft.x, endLeft.y)
						}
					} else {
						segmentPath.quadTo(backwardX, backwardY, endRight.x, endRight.y)
						if (tailX == endLeft.x && tailY == endLeft.y) {
							outline?.quadTo(backwardX, backwardY, endRight.x, endRight.y)
						} else {
							outline?.quadTo(backwardX, backwardY, endLeft.x, endLeft.y)
						}
					}
					segmentPath.lineTo(endLeft.x, endLeft.y)
					seg.canvas.drawPath(segmentPath, seg.paint)
					segmentPath.reset()
				}
				// Saves the end edge for the next joint fill, then moves the running point, width
				// and slope forward.
				seg.leftPoint!!.x = endLeft.x
				seg.leftPoint!!.y = endLeft.y
				seg.rightPoint!!.x = endRight.x
				seg.rightPoint!!.y = endRight.y
				strokeWidth = currentWidth
				previousX = currentX
				previousY = currentY
				currentX = curveX
				currentY = curveY
				previousSlope = slope
				i += seg.steps
				pointIndex++
			}
			// Slides the window so the next point forms the next curve.
			timePoints.removeAt(0)
		}
	}

	/** Starts a stroke at point: it begins with a cap, at half the widest width. */
	fun startStroke(point: TimePoint) {
		// Drops buffered points so the first curve uses only this stroke's points; the caller must
		// still pass point to addPoint.
		timePoints.clear()
		firstStroke = true
		strokeWidth = maxWidth / 2
		currentX = point.x
		currentY = point.y
		previousX = point.x
		previousY = point.y
	}

	/** Draws the stored strokes again into the cleared bitmap, then has the view show it. */
	@Synchronized
	fun redraw() {
		bitmap?.eraseColor(Color.TRANSPARENT)
		for (stroke in strokes.strokeList) {
			// stroke[0] is passed to startStroke and again to addPoint, so the first curve forms
			// at the stroke's fourth point.
			startStroke(stroke[0])
			for (point in stroke) addPoint(point, point.pressure)
		}
		// Uses postInvalidate because this runs on a pool thread.
		strokeView.postInvalidate()
	}

	companion object {
		// Angle in degrees at (x2, y2) between the points (x1, y1) and (x3, y3)
		@JvmStatic
		fun computeAngle(
			x1: Float,
			y1: Float,
			x2: Float,
			y2: Float,
			x3: Float,
			y3: Float
		): Float {
			// Applies the law of cosines to the three side lengths. For example, (1,0), (0,0) and
			// (0,1) give (1 + 1 - 2) / 2 = 0, which is 90 degrees.
			val opposite: Float = sqrt(
				(((y1 - y2) * (y1 - y2)) + ((x1 - x2) * (x1 - x2))).toDouble()
			).toFloat()
			val base: Float = sqrt(
				((y2 - y3) * (y2 - y3) + ((x2 - x3) * (x2 - x3))).toDouble()
			).toFloat()
			val hypotenuse: Float = sqrt(
				((y1 - y3) * (y1 - y3) + ((x1 - x3) * (x1 - x3))).toDouble()
			).toFloat()
			// A zero-length side leaves the angle undefined, so 0 is returned.
			if (base == 0f || opposite == 0f) return 0f
			var angleR: Float = acos(
				((base * base + opposite * opposite - hypotenuse * hypotenuse) / (2 * opposite * base)).toDouble()
			).toFloat()
			angleR = angleR * 180.0f / Math.PI.toFloat()
			// Rounding can push the cosine just past ±1, where acos gives NaN.
			if (angleR.isNaN()) angleR = 0f
			return angleR
		}
	}
}
