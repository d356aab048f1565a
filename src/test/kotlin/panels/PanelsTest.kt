/*
 * Drives the keyboard's menu, symbol, clipboard, prefix and handwriting panels through a
 * KeyboardOnEditText under Robolectric with native graphics, reading results back from views by
 * resource id. The private helpers are the path every test takes: view looks an id up inside
 * inputView, rows lists a RecyclerView's laid-out children, and tap clicks and then calls idle so
 * the click's posted work runs before the next check. openFromMenu, symbolsShown, tapSymbol and
 * clipboardRows build on those three, so each test reads as user steps followed by checks on text,
 * visibility, height or pixels. Each test creates its own KeyboardOnEditText.
 */
package panels

import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ime.schema.SchemaSwitcher
import com.altetec.ime.R
import com.valmetia.imemodule.view.panel.HandwritingView
import keyboard.KeyboardOnEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PanelsTest {
    /**
     * Looks ids up only under inputView, so every panel a test reads must live inside that view
     * tree.
     */
    private fun KeyboardOnEditText.view(id: Int): View = inputView.findViewById(id)

    /**
     * Lists only the children the RecyclerView currently holds as views, not the adapter's items,
     * so rows outside the viewport never appear; the cast fails if the id names any other kind of
     * view.
     */
    private fun rows(list: View): List<View> = (list as RecyclerView).let { view -> (0 until view.childCount).map { view.getChildAt(it) } }

    /**
     * Every tap in these tests goes through here, so work a click posts to the main thread has run
     * before the caller asserts.
     */
    private fun KeyboardOnEditText.tap(view: View) {
        view.performClick()
        idle()
    }

    /**
     * Opens the menu with its button, then taps the first row whose entrance_name text equals name
     * exactly; first throws NoSuchElementException if no laid-out row matches.
     */
    private fun KeyboardOnEditText.openFromMenu(name: String) {
        tap(view(R.id.candidates_menu_button))
        tap(rows(view(R.id.skb_menu_view)).first { it.findViewById<TextView>(R.id.entrance_name).text == name })
    }

    /**
     * One tap on the menu button leaves the shown panel, then openFromMenu taps it again to bring
     * the menu up and picks name.
     */
    private fun KeyboardOnEditText.closeAndOpenAgain(name: String) {
        tap(view(R.id.candidates_menu_button))
        openFromMenu(name)
    }

    /** The symbols panel's tab names, and the symbols of its selected tab. */
    private fun KeyboardOnEditText.symbolsShown(): Pair<List<String>, List<String>> {
        // Assumes the panel's child 0 is the tab list and child 1 the grid of the selected tab's
        // symbols; both go through rows, so only laid-out items count.
        val panel = view(R.id.skb_symbols_view) as ViewGroup
        val tabs = rows(panel.getChildAt(0)).map { it.findViewById<TextView>(R.id.tv_recycler_symbol_type).text.toString() }
        return tabs to rows(panel.getChildAt(1)).map { (it as TextView).text.toString() }
    }

    /**
     * Matches a symbol by its exact text among the laid-out cells of the panel's child 1 and taps
     * it; throws if the symbol is not on screen.
     */
    private fun KeyboardOnEditText.tapSymbol(symbol: String) =
        tap(rows((view(R.id.skb_symbols_view) as ViewGroup).getChildAt(1)).first { (it as TextView).text == symbol })

    /**
     * Copies the way a user would: replace the EditText's contents, select all and run the text
     * context menu's copy action.
     */
    private fun KeyboardOnEditText.copy(text: String) {
        editText.setText(text)
        editText.selectAll()
        editText.onTextContextMenuItem(android.R.id.copy)
        // A short pause after each copy; the clipboard test relies on successive copies being
        // listed newest first.
        Thread.sleep(5)
    }

    /**
     * Reads the clipboard_text of each laid-out clipboard row, top to bottom.
     */
    private fun clipboardRows(keyboard: KeyboardOnEditText) =
        rows(keyboard.view(R.id.skb_clipboard_view)).map { it.findViewById<TextView>(R.id.clipboard_text).text.toString() }

    @Test
    fun theMenuListsTheFunctionsAndEachOpensItsPanelOrMode() {
        val keyboard = KeyboardOnEditText()
        // Taken before any panel opens, so each panel can be checked to leave the input view's
        // height unchanged.
        val height = keyboard.inputView.height
        keyboard.tap(keyboard.view(R.id.candidates_menu_button))
        val menu = keyboard.view(R.id.skb_menu_view)
        assertTrue(keyboard.isShown(menu))
        // The menu order is fixed: five entries, the first three open panels and the last two
        // switch input modes.
        assertEquals(listOf("符号", "表情", "剪贴板", "手写", "拼音"), rows(menu).map { it.findViewById<TextView>(R.id.entrance_name).text.toString() })
        // "符号" and "表情" both open skb_symbols_view; only the tabs the panel shows tell them apart,
        // as the symbol test checks.
        for ((name, panel) in listOf("符号" to R.id.skb_symbols_view, "表情" to R.id.skb_symbols_view, "剪贴板" to R.id.skb_clipboard_view)) {
            keyboard.openFromMenu(name)
            assertFalse(keyboard.isShown(menu))
            assertTrue(keyboard.isShown(keyboard.view(panel)))
            // Opening a panel must not resize the keyboard.
            assertEquals(height, keyboard.inputView.height)
            // The first tap on the menu button hides the shown panel; the second leaves the
            // keyboard in the state the next openFromMenu starts from.
            keyboard.tap(keyboard.view(R.id.candidates_menu_button))
            assertFalse(keyboard.isShown(keyboard.view(panel)))
            keyboard.tap(keyboard.view(R.id.candidates_menu_button))
        }
        // "手写" sets SchemaSwitcher.handwritingEnabled and shows the handwriting pad; "拼音" clears
        // the flag and hides the pad again.
        keyboard.openFromMenu("手写")
        assertTrue(SchemaSwitcher.handwritingEnabled)
        assertTrue(keyboard.isShown(keyboard.view(R.id.skb_handwriting_view)))
        keyboard.openFromMenu("拼音")
        assertFalse(SchemaSwitcher.handwritingEnabled)
        assertFalse(keyboard.isShown(keyboard.view(R.id.skb_handwriting_view)))
    }

    @Test
    fun anEntranceDraggedByItsHandleMovesInTheMenuAndTheBar() {
        val keyboard = KeyboardOnEditText()
        keyboard.tap(keyboard.view(R.id.candidates_menu_button))
        val menu = keyboard.view(R.id.skb_menu_view)
        // Drags by the entrance_option handle of the first row, starting at the handle's centre in
        // menu coordinates, the row's offset plus the handle's offset plus half its size; e.g. a
        // row at left 0 with a 40-pixel-wide handle at left 200 gives x = 220.
        val first = rows(menu)[0]
        val handle = first.findViewById<View>(R.id.entrance_option)
        val x = first.left + handle.left + handle.width / 2f
        val y = first.top + handle.top + handle.height / 2f
        // All events share this down time, as one gesture's MotionEvents must, and their event
        // times step 20 ms apart.
        val time = SystemClock.uptimeMillis()
        menu.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // Six moves of a quarter row width each carry the pointer 1.5 widths right, with idle
        // after each so the drag follows every move; the up event lands on that same point, 140 ms
        // after the down.
        for (step in 1..6) {
            menu.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 20, MotionEvent.ACTION_MOVE, x + step * first.width / 4f, y, 0))
            keyboard.idle()
        }
        menu.dispatchTouchEvent(MotionEvent.obtain(time, time + 140, MotionEvent.ACTION_UP, x + first.width * 1.5f, y, 0))
        // Advances the main looper a full second so whatever the drop posts or animates has
        // finished before the order is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The first two entries have swapped places; the other three keep theirs.
        assertEquals(listOf("表情", "符号", "剪贴板", "手写", "拼音"), rows(menu).map { it.findViewById<TextView>(R.id.entrance_name).text.toString() })
        // Row 1 is now "符号", and tapping it shows the symbol tabs, so each row still opens its own
        // panel after the move.
        keyboard.tap(rows(menu)[1])
        assertEquals(listOf("中文", "数学", "颜文字"), keyboard.symbolsShown().first)
        keyboard.tap(keyboard.view(R.id.candidates_menu_button))
        // The bar's icons follow the new order too and list only the four panel entries, without
        // "拼音".
        assertEquals(listOf("表情", "符号", "剪贴板", "手写"), rows(keyboard.view(R.id.candidates_menu_view)).map { (it as ImageView).contentDescription.toString() })
    }

    @Test
    fun theBarsMenuOpensAPanelWhileNothingIsComposed() {
        val keyboard = KeyboardOnEditText()
        val barMenu = keyboard.view(R.id.candidates_menu_view)
        // The bar menu shows icons known by contentDescription; index 2 is "剪贴板", which opens the
        // clipboard panel.
        assertEquals(listOf("符号", "表情", "剪贴板", "手写"), rows(barMenu).map { (it as ImageView).contentDescription.toString() })
        keyboard.tap(rows(barMenu)[2])
        assertTrue(keyboard.isShown(keyboard.view(R.id.skb_clipboard_view)))
        // Closes the panel, then a key press starts composing, which must hide the bar's menu.
        keyboard.tap(keyboard.view(R.id.candidates_menu_button))
        keyboard.press(KeyEvent.KEYCODE_N)
        assertFalse(keyboard.isShown(barMenu))
    }

    @Test
    fun aSymbolAndAnEmojiTappedGoIntoTheEditTextAndTheRecentComeFirst() {
        val keyboard = KeyboardOnEditText()
        keyboard.openFromMenu("符号")
        assertEquals(listOf("中文", "数学", "颜文字"), keyboard.symbolsShown().first)
        keyboard.tapSymbol("。")
        // Tab index 2 is "颜文字", the tab that holds "(^_^)".
        keyboard.tap(rows((keyboard.view(R.id.skb_symbols_view) as ViewGroup).getChildAt(0))[2])
        keyboard.tapSymbol("(^_^)")
        // Each tapped entry goes straight into the EditText, so the three taps add up to
        // "。(^_^)😂".
        keyboard.closeAndOpenAgain("表情")
        assertEquals(listOf("笑脸", "自然", "食物"), keyboard.symbolsShown().first)
        keyboard.tapSymbol("😂")
        assertEquals("。(^_^)😂", keyboard.editText.text.toString())
        keyboard.closeAndOpenAgain("符号")
        // Reopened, the symbols panel gains a leading "最近" tab that is selected and holds only
        // "。", not the "(^_^)" taken from another tab; the emoji panel keeps a recent list of its
        // own.
        assertEquals("最近" to listOf("。"), keyboard.symbolsShown().let { it.first[0] to it.second })
        keyboard.closeAndOpenAgain("表情")
        assertEquals(listOf("最近", "笑脸", "自然", "食物") to listOf("😂"), keyboard.symbolsShown())
    }

    @Test
    fun theClipboardShowsPinnedAndNewestFirstCommitsPinsAndDeletes() {
        val keyboard = KeyboardOnEditText()
        keyboard.copy("first")
        keyboard.copy("second")
        keyboard.copy("third")
        // Empties the field so the later commit from the clipboard is all the EditText holds.
        keyboard.editText.setText("")
        keyboard.openFromMenu("剪贴板")
        // Newest copy first.
        assertEquals(listOf("third", "second", "first"), clipboardRows(keyboard))
        // Pinning the oldest row moves it to the top, ahead of the unpinned rows, which stay
        // newest first.
        keyboard.tap(rows(keyboard.view(R.id.skb_clipboard_view))[2].findViewById(R.id.clipboard_pin))
        assertEquals(listOf("first", "third", "second"), clipboardRows(keyboard))
        // Row 1 is now "third"; deleting it leaves the other two in order.
        keyboard.tap(rows(keyboard.view(R.id.skb_clipboard_view))[1].findViewById(R.id.clipboard_delete))
        assertEquals(listOf("first", "second"), clipboardRows(keyboard))
        // Tapping a row's text commits it into the EditText.
        keyboard.tap(rows(keyboard.view(R.id.skb_clipboard_view))[0].findViewById(R.id.clipboard_text))
        assertEquals("first", keyboard.editText.text.toString())
    }

    @Test
    fun aPrefixTappedBesideTheFullListSplitsTheSyllableAfterIt() {
        val keyboard = KeyboardOnEditText()
        "xian".forEach { keyboard.press(KeyEvent.KEYCODE_A + (it - 'a')) }
        // Expanding the candidate bar shows rv_prefix, the list of prefixes beside the full
        // candidate list.
        keyboard.tap(keyboard.bar.expandButton)
        val prefixes = keyboard.view(R.id.rv_prefix)
        assertTrue(keyboard.isShown(prefixes))
        // Prefixes of the composed "xian", longest first, not counting the whole input.
        assertEquals(listOf("xia", "xi", "x"), rows(prefixes).map { (it as TextView).text.toString() })
        // Choosing "xi" splits the input after it, so the composition becomes "xi'an", the only
        // candidate, and the list now offers the prefixes of what follows, just "a".
        keyboard.tap(rows(prefixes)[1])
        assertEquals(listOf("xi'an"), keyboard.candidates())
        assertEquals("xi'an", keyboard.editText.text.toString())
        assertEquals(listOf("a"), rows(prefixes).map { (it as TextView).text.toString() })
    }

    @Test
    fun aHandwrittenStrokeDrawsInkAndItsCandidateClearsThePad() {
        val keyboard = KeyboardOnEditText()
        keyboard.openFromMenu("手写")
        val pad = keyboard.view(R.id.skb_handwriting_view) as HandwritingView
        val time = SystemClock.uptimeMillis()
        // Seven x positions 30 pixels apart, 40 to 220, along y = 100 make one horizontal stroke:
        // a down at the first, an up at the last, moves between, 16 ms apart.
        val points = (0..6).map { 40f + it * 30f }
        points.forEachIndexed { index, x ->
            val action = when (index) {
                0 -> MotionEvent.ACTION_DOWN
                points.lastIndex -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            pad.dispatchTouchEvent(MotionEvent.obtain(time, time + index * 16L, action, x, 100f, 0))
        }
        keyboard.idle()
        // The later count reads this same bitmap object, so a zero there means the ink the stroke
        // drew into it was erased.
        val bitmap = pad.renderer.bitmap!!
        assertTrue(inked(bitmap) > 0)
        // A single horizontal stroke yields exactly one candidate, "一".
        assertEquals(listOf("一"), keyboard.candidates())
        // Committing the candidate both types it and clears the pad's ink.
        keyboard.tapCandidate("一")
        assertEquals("一", keyboard.editText.text.toString())
        assertEquals(0, inked(bitmap))
    }

    /**
     * Counts pixels whose alpha, the top 8 bits of the ARGB int, is non-zero; ushr keeps the shift
     * unsigned, so opaque pixels, negative as Int, still give a non-zero alpha, and a fully
     * transparent bitmap gives 0.
     */
    private fun inked(bitmap: Bitmap): Int {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return pixels.count { it ushr 24 != 0 }
    }
}
