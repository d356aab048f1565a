package app.stroke

/** A point of a stroke: where the finger was, when (in milliseconds) and how hard it pressed. */
class TimePoint(
    @JvmField var x: Float = 0f,
    @JvmField var y: Float = 0f,
    @JvmField var time: Long = 0,
    @JvmField var pressure: Float = 1f,
)
