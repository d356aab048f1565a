/*
 * Stand-in for the Rime input engine's native library (librime, reached through JNI), which is not
 * to be had here. It keeps the composing letters and offers them as typed, then the user's words
 * that begin with them; it holds no dictionary. In the handwriting schema it names each stroke by
 * its direction (一 丨 丿 丶) and composes those names; it recognises no characters. Only the calls
 * engine.SkbLayout makes are here.
 */
package engine

import android.view.KeyEvent
import java.io.File
import kotlin.math.abs

object Rime {
    private val composition = StringBuilder()
    private var words = listOf<String>()
    private var commit: String? = null
    private var schema = "pinyin"
    private val options = HashMap<String, Boolean>()

    /** Makes the user data folder and takes the user's words; any composition is dropped. */
    fun setup(dataPath: String, userWords: Array<String>) {
        File(dataPath).mkdirs()
        words = userWords.filter { it.isNotBlank() }
        clearComposition()
    }

    /** Letters compose; with letters composing, apostrophe splits syllables, delete takes the last
     * one back, space commits the first candidate and enter the letters as typed. False for a key
     * the engine leaves to the editor. */
    fun processKey(keyCode: Int): Boolean {
        when {
            keyCode in KeyEvent.KEYCODE_A..KeyEvent.KEYCODE_Z -> composition.append('a' + (keyCode - KeyEvent.KEYCODE_A))
            composition.isEmpty() -> return false
            keyCode == KeyEvent.KEYCODE_APOSTROPHE -> composition.append('\'')
            keyCode == KeyEvent.KEYCODE_DEL -> composition.setLength(composition.length - 1)
            keyCode == KeyEvent.KEYCODE_SPACE -> return selectCandidate(0)
            keyCode == KeyEvent.KEYCODE_ENTER -> commitText(composition.toString())
            else -> return false
        }
        return true
    }

    /** Replaces the composing letters with input. */
    fun setInput(input: String) {
        composition.setLength(0)
        composition.append(input)
    }

    /** Composes the names of the strokes, each given as its points' x and y in turn. */
    fun processStrokes(strokes: List<FloatArray>) {
        setInput(strokes.map { strokeName(it) }.joinToString(""))
    }

    /** Mostly across 一, mostly down 丨, else down to the left 丿 or to the right 丶. */
    private fun strokeName(points: FloatArray): Char {
        val dx = points[points.size - 2] - points[0]
        val dy = points[points.size - 1] - points[1]
        return when {
            abs(dy) * 2 < abs(dx) -> '一'
            abs(dx) * 2 < abs(dy) -> '丨'
            dx < 0 -> '丿'
            else -> '丶'
        }
    }

    fun getComposition(): String = composition.toString()

    fun getCandidates(): List<String> {
        if (composition.isEmpty()) return emptyList()
        val typed = composition.toString()
        return listOf(typed) + words.filter { it != typed && it.startsWith(typed) }
    }

    /** Commits the candidate at index; false where there is none. */
    fun selectCandidate(index: Int): Boolean {
        commitText(getCandidates().getOrNull(index) ?: return false)
        return true
    }

    /** The text the last key or selection committed, once. */
    fun getCommit(): String? = commit.also { commit = null }

    fun clearComposition() {
        composition.setLength(0)
        commit = null
    }

    fun getCurrentSchema(): String = schema

    fun selectSchema(schemaId: String) {
        schema = schemaId
        clearComposition()
    }

    fun setOption(option: String, value: Boolean) {
        options[option] = value
    }

    private fun commitText(text: String) {
        commit = text
        composition.setLength(0)
    }
}
