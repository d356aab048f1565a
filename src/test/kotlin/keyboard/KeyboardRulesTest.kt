/*
 * Checks single rules on objects built directly: hit-testing in a keyboard layout, a key item's
 * label and icon lookup, the handwriting flag set by schema switching, and the split-info hand-off
 * to a listener. Robolectric supplies the Application and the Activity that some of these need.
 */
package keyboard

import android.app.Activity
import android.app.Application
import android.graphics.drawable.ColorDrawable
import androidx.core.util.Consumer
import androidx.window.embedding.DispatchRunnable
import androidx.window.embedding.ExtensionEmbeddingBackend
import androidx.window.embedding.SplitInfo
import app.ime.schema.SchemaSwitcher
import app.keyboard.Key
import app.keyboard.KeyItem
import app.keyboard.KeyboardItem
import app.keyboard.KeyboardLayout
import com.valmetia.imemodule.prefs.ImePrefs
import engine.SkbLayout
import input.keymap.DrawableCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Objects

@RunWith(RobolectricTestRunner::class)
class KeyboardRulesTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Only the horizontal units are given; the height is one unit, and every other field keeps its
     * default.
     */
    private fun item(unitX: Float, unitWidth: Float) = KeyboardItem().apply {
        this.unitX = unitX
        this.unitWidth = unitWidth
        unitHeight = 1f
    }

    @Test
    fun itemAtTakesLeftAndTopEdgesAndLeavesRightAndBottomOnes() {
        val left = item(0f, 0.5f)
        val right = item(0.5f, 0.25f)
        val layout = KeyboardLayout(1000, 100)
        layout.rows = listOf(listOf(left, right))
        layout.layoutItems()
        // The item's bounds are its units times the layout size: 0.5 × 1000 = 500 on the left and
        // 500 + 0.25 × 1000 = 750 on the right.
        assertEquals(listOf(500, 750), listOf(right.left, right.right))
        // Left and top edges are inside an item and right and bottom edges are outside, so 499
        // hits the left item, 500 hits the right one, and 750 or y = 100 hit nothing.
        assertSame(left, layout.itemAt(0, 0))
        assertSame(left, layout.itemAt(499, 99))
        assertSame(right, layout.itemAt(500, 0))
        assertNull(layout.itemAt(750, 0))
        assertNull(layout.itemAt(0, 100))
        assertNull(layout.itemAt(-1, 0))
    }

    @Test
    fun aKeyItemShowsTheMatchingKeysLabelAndIconElseTheKeyMapsLabel() {
        val icon = ColorDrawable()
        val item = KeyItem(7)
        item.keys = listOf(Key("发送", 66), Key(67))
        item.keyCode = 66
        // The icon cache is keyed by the hash of the KeyItem's constructor argument together with
        // the key code.
        DrawableCache.cache[Objects.hash(7, 66)] = icon
        assertEquals("发送", item.getLabel())
        assertSame(icon, item.getDrawable())
        // A matching Key that has no label gives an empty label and no drawable.
        item.keyCode = 67
        assertEquals("", item.getLabel())
        assertNull(item.getDrawable())
        // 45 is KeyEvent.KEYCODE_Q, which none of the item's keys has, so the labels come from the
        // key map.
        item.keyCode = 45
        assertEquals("Q", item.getLabel())
        assertEquals("【", item.secondaryLabel)
        item.keys = null
        // With keys null, getLabel throws instead of falling back.
        assertThrows(NullPointerException::class.java) { item.getLabel() }
    }

    @Test
    fun onlyTheHandwritingSchemaSetsTheFlag() {
        // Puts a fresh ImePrefs on this application into the shared instance.
        ImePrefs.instance = ImePrefs(app)
        SchemaSwitcher.applySchema("handwriting", null)
        assertTrue(SchemaSwitcher.handwritingEnabled)
        // The name match is case-sensitive: "Handwriting" clears the flag, yet it is still stored
        // as the engine's schema.
        SchemaSwitcher.applySchema("Handwriting", null)
        assertFalse(SchemaSwitcher.handwritingEnabled)
        assertEquals("Handwriting", SkbLayout.getCurrentSchema())
    }

    @Test
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    fun splitInfoGoesToTheSplitListenersCallback() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        var received: List<SplitInfo>? = null
        // Runnable::run runs the callback on the calling thread, so received is set before run()
        // returns.
        val wrapper = ExtensionEmbeddingBackend.SplitListenerWrapper(activity, Runnable::run, Consumer { received = it })
        val splits = arrayListOf<SplitInfo>()
        DispatchRunnable(splits, 0, wrapper).run()
        // assertSame checks that the very list object is handed on, not a copy.
        assertSame(splits, received)
    }
}
