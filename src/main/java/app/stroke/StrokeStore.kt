package app.stroke

/** The strokes written since the last candidate was chosen, each its points in the order drawn. */
class StrokeStore {
    val strokeList = ArrayList<ArrayList<TimePoint>>()
}
