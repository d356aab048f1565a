/*
 * Drives the whole keyboard through KeyboardOnEditText: letters are tapped where their keys are
 * drawn, and the tests check the candidate bar, the EditText's text and whether a composing region
 * is open. Other tests check the databases filled in as text is committed or copied, and the font
 * taken from the skin setting. Each test builds its own keyboard.
 */
package keyboard

import android.app.Application
import android.graphics.Typeface
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ime.schema.SchemaSwitcher
import com.valmetia.imemodule.prefs.ImePrefs
import database.ClipboardDao
import database.UsedCharacterDao
import database.UsedEmojiDao
import engine.SkbLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sqlite.DatabaseHelper

@RunWith(RobolectricTestRunner::class)
class KeyboardTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Each letter maps to KEYCODE_A plus its offset, so 'n' becomes KEYCODE_A + 13, which is
     * KEYCODE_N; only a to z map to letter keys.
     */
    private fun KeyboardOnEditText.type(letters: String) =
        letters.forEach { press(KeyEvent.KEYCODE_A + (it - 'a')) }

    /**
     * getComposingSpanStart returns -1 when no composing span is set.
     */
    private val KeyboardOnEditText.composing
        get() = BaseInputConnection.getComposingSpanStart(editText.text) >= 0

    @Test
    fun theServiceShowsItsKeyboardOnTheEditTextsConnection() {
        val keyboard = KeyboardOnEditText()
        assertSame(keyboard.inputView, keyboard.service.inputView)
        // A height above zero shows that layout already ran during the idle at the end of init.
        assertTrue(keyboard.keys.height > 0)
        assertEquals(listOf<String>(), keyboard.candidates())
    }

    @Test
    fun lettersShowTheEnginesCandidatesAndTappingOneCommitsIt() {
        val keyboard = KeyboardOnEditText()
        keyboard.type("ni")
        assertEquals(listOf("ni"), keyboard.candidates())
        assertTrue(keyboard.composing)
        keyboard.tapCandidate("ni")
        assertEquals("ni", keyboard.editText.text.toString())
        assertFalse(keyboard.composing)
        assertEquals(listOf<String>(), keyboard.candidates())
    }

    @Test
    fun theFullListOpensFromTheBarAndCommitsTheCandidateTapped() {
        val keyboard = KeyboardOnEditText()
        keyboard.type("hao")
        keyboard.bar.expandButton.performClick()
        keyboard.idle()
        // The expanded list is taken as the container's second child.
        val container = keyboard.inputView.findViewById<ViewGroup>(com.valmetia.imemodule.R.id.ll_input_keyboard_container)
        val list = container.getChildAt(1) as RecyclerView
        val rows = keyboard.shown(list)
        assertEquals(listOf("hao", "          "), rows.map { it.text.toString() })
        // Tapping the row of spaces commits nothing: the text is still composing.
        rows[1].performClick()
        assertTrue(keyboard.composing)
        rows[0].performClick()
        keyboard.idle()
        assertEquals("hao", keyboard.editText.text.toString())
        assertFalse(keyboard.isShown(list))
    }

    @Test
    fun deleteTakesBackALetterThenACharacter() {
        val keyboard = KeyboardOnEditText()
        keyboard.editText.setText("ab")
        // The cursor goes after "ab", so typed letters follow it.
        keyboard.editText.setSelection(2)
        keyboard.type("ni")
        // The first delete drops a composing letter ("ni" becomes "n", shown as "abn"), the second
        // removes the last composing letter, and the third deletes the committed "b".
        keyboard.press(KeyEvent.KEYCODE_DEL)
        assertEquals(listOf("n"), keyboard.candidates())
        assertEquals("abn", keyboard.editText.text.toString())
        keyboard.press(KeyEvent.KEYCODE_DEL)
        assertEquals("ab", keyboard.editText.text.toString())
        keyboard.press(KeyEvent.KEYCODE_DEL)
        assertEquals("a", keyboard.editText.text.toString())
    }

    @Test
    fun spaceCommitsTheFirstCandidateOrASpaceAndEnterTheLettersOrANewLine() {
        val keyboard = KeyboardOnEditText(multiLine = true)
        keyboard.type("wo")
        // Trace: the first space commits the candidate "wo" and the second inserts a space; the
        // first enter commits the letters "ta" and the second inserts a newline, which needs the
        // multi-line EditText.
        keyboard.press(KeyEvent.KEYCODE_SPACE)
        keyboard.press(KeyEvent.KEYCODE_SPACE)
        keyboard.type("ta")
        keyboard.press(KeyEvent.KEYCODE_ENTER)
        keyboard.press(KeyEvent.KEYCODE_ENTER)
        assertEquals("wo ta\n", keyboard.editText.text.toString())
    }

    @Test
    fun switchingToHandwritingSetsTheFlagAndTheEnginesSchema() {
        val keyboard = KeyboardOnEditText()
        keyboard.type("ni")
        // Switching schema while "ni" is composing ends the composing and empties the bar.
        SchemaSwitcher.applySchema(SkbLayout.SCHEMA_HANDWRITING, keyboard.inputView)
        keyboard.idle()
        assertTrue(SchemaSwitcher.handwritingEnabled)
        assertEquals(SkbLayout.SCHEMA_HANDWRITING, SkbLayout.getCurrentSchema())
        assertEquals(listOf<String>(), keyboard.candidates())
        assertFalse(keyboard.composing)
    }

    @Test
    fun copiedTextGoesIntoTheClipboardHistory() {
        val keyboard = KeyboardOnEditText()
        keyboard.editText.setText("hello")
        keyboard.editText.selectAll()
        keyboard.editText.onTextContextMenuItem(android.R.id.copy)
        // The history is read back through a new DatabaseHelper on the same application.
        assertEquals(listOf("hello"), ClipboardDao(DatabaseHelper(app)).loadClipboardHistory().map { it.label })
    }

    @Test
    fun committedCharactersEmojiAndEmoticonsAreRecorded() {
        val keyboard = KeyboardOnEditText()
        keyboard.type("ni")
        // -13 is the code that TypeOnKeyboard maps to ",", and it commits a full-width comma after
        // "ni".
        keyboard.press(-13)
        keyboard.inputView.commitEmoji("😀")
        keyboard.inputView.commitEmoticon("(^_^)")
        assertEquals("ni，😀(^_^)", keyboard.editText.text.toString())
        val helper = DatabaseHelper(app)
        // Only the comma is recorded as a recent character, not the committed letters.
        assertEquals(listOf("，"), UsedCharacterDao(helper).loadRecentCharacters().toList())
        assertEquals(listOf("😀"), UsedEmojiDao(helper).loadRecentEmojis())
        // The emoticon table is read with a raw query, checking the character column of its first
        // row.
        val emoticons = helper.query("used_emoticons_table", arrayOf("character"), null, null, null)!!
        assertTrue(emoticons.moveToFirst())
        assertEquals("(^_^)", emoticons.getString(0))
    }

    @Test
    fun theKeyboardsFontIsTheOneChosen() {
        // The font is set before the keyboard is built, and the candidate's typeface must then
        // differ from the default.
        ImePrefs(app).mSkin.fontFamilyName.value = "haibaoti2.ttf"
        val keyboard = KeyboardOnEditText()
        keyboard.type("a")
        // single() also checks that typing "a" shows exactly one candidate.
        val candidate: TextView = keyboard.shown(keyboard.bar.candidatesView).single()
        assertNotEquals(Typeface.DEFAULT, candidate.typeface)
    }
}
