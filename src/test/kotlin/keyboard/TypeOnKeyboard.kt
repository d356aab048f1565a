package keyboard

import android.view.KeyEvent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.runFromCommandLine

/**
 * The README's command: starts the keyboard on an EditText as Android starts it, presses the keys
 * given (letters, space, enter, delete, the comma and full stop, a number N taps the Nth candidate)
 * and prints the candidates shown after each and the EditText's text.
 */
@RunWith(RobolectricTestRunner::class)
class TypeOnKeyboard {
    @Test
    fun type() {
        val keyboard = KeyboardOnEditText(multiLine = true)
        for (key in System.getProperty("keyboard.keys").orEmpty().split(" ").filter { it.isNotEmpty() }) {
            val position = key.toIntOrNull()
            when {
                position != null -> keyboard.candidates().getOrNull(position - 1)?.let { keyboard.tapCandidate(it) }
                key in namedKeys -> keyboard.press(namedKeys.getValue(key))
                else -> key.lowercase().forEach { keyboard.press(KeyEvent.KEYCODE_A + (it - 'a')) }
            }
            println("$key -> candidates ${keyboard.candidates()}, text \"${keyboard.editText.text}\"")
        }
        println("EditText: \"${keyboard.editText.text}\"")
    }

    companion object {
        private val namedKeys = mapOf(
            "space" to KeyEvent.KEYCODE_SPACE,
            "enter" to KeyEvent.KEYCODE_ENTER,
            "delete" to KeyEvent.KEYCODE_DEL,
            "'" to KeyEvent.KEYCODE_APOSTROPHE,
            "," to -13,
            "." to -14,
        )

        @JvmStatic
        fun main(args: Array<String>): Unit = runFromCommandLine(TypeOnKeyboard::class.java, "keyboard.keys", args)
    }
}
