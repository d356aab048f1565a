package engine

import android.os.Handler
import android.os.Looper
import androidx.window.embedding.DispatchRunnable
import app.rime.RimeConfig
import app.stroke.TimePoint
import callback.OnSchemaChangeListener
import input.keymap.ImeServiceHost

/**
 * The input engine: keys go to Rime, whose composition and commits it hands on; after each key
 * Rime's candidates go to the keyboard of the started host on the main thread.
 */
object SkbLayout {
    const val SCHEMA_PINYIN = "pinyin"
    const val SCHEMA_HANDWRITING = "handwriting"

    private val mainHandler = Handler(Looper.getMainLooper())
    private var host: ImeServiceHost? = null

    /** Starts Rime on RimeConfig's data path and words, for the keyboard of host. */
    fun start(host: ImeServiceHost) {
        this.host = host
        Rime.setup(RimeConfig.rimeDataPath, RimeConfig.primaryWords + RimeConfig.secondaryWords)
    }

    fun stop() {
        host = null
    }

    /** False for a key Rime leaves to the editor. */
    fun processKey(keyCode: Int): Boolean {
        val handled = Rime.processKey(keyCode)
        if (handled) postCandidates()
        return handled
    }

    /** Composes input in place of the composition, as if typed. */
    fun setInput(input: String) {
        Rime.setInput(input)
        postCandidates()
    }

    /** Hands the handwriting strokes to Rime, which composes from them. */
    fun processStrokes(strokes: List<List<TimePoint>>) {
        Rime.processStrokes(strokes.filter { it.isNotEmpty() }.map { stroke ->
            FloatArray(stroke.size * 2) { if (it % 2 == 0) stroke[it / 2].x else stroke[it / 2].y }
        })
        postCandidates()
    }

    private fun postCandidates() {
        if (Rime.getComposition().isNotEmpty()) {
            host?.let { mainHandler.post(DispatchRunnable(ArrayList(Rime.getCandidates()), 1, it)) }
        }
    }

    /** Commits the candidate at index; false where there is none. */
    fun chooseCandidate(index: Int): Boolean = Rime.selectCandidate(index)

    fun getComposition(): String = Rime.getComposition()

    /** The text the last key or choice committed, once. */
    fun getCommit(): String? = Rime.getCommit()

    fun clearComposition() = Rime.clearComposition()

    fun getCurrentSchema(): String = Rime.getCurrentSchema()

    fun setCurrentSchema(schema: String, callback: OnSchemaChangeListener?) {
        Rime.selectSchema(schema)
        callback?.onSchemaChanged(schema)
    }

    fun updateConf(option: String, value: Boolean) = Rime.setOption(option, value)
}
