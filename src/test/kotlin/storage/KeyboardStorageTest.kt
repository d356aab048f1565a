/*
 * Exercises the keyboard's SQLite stores under Robolectric. Clipboard history and recently used
 * characters, emojis and emoticons go through DatabaseHelper; per-user clipboard batches go
 * through SecurityDbHelper. Each test gets fresh helpers from the property initializers, and both
 * are closed after it. Rows are read back either through the DAOs or as raw column strings via the
 * column helper. Clipboard saves are spaced a few milliseconds apart so their order is fixed.
 */
package storage

import android.app.Application
import android.content.ContentValues
import android.database.Cursor
import com.valmetia.imemodule.prefs.ImePrefs
import database.ClipboardDao
import database.UsedCharacterDao
import database.UsedEmojiDao
import db.model.ClipboardInsertItem
import db.model.ClipboardRecord
import db.model.ClipboardUpdateItem
import db.security.SecurityDbHelper
import entity.ClipboardItem
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sqlite.DatabaseHelper
import store.ClipboardStore
import store.UsedEmojiStore
import store.UsedEmoticonStore

@RunWith(RobolectricTestRunner::class)
class KeyboardStorageTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val helper = DatabaseHelper(app)
    private val security = SecurityDbHelper(app)

    @Before
    fun setUp() {
        ImePrefs.instance = ImePrefs(app)
    }

    @After
    fun tearDown() {
        helper.close()
        security.close()
    }

    // copy_time has millisecond steps: saves a little apart keep their order.
    private fun ClipboardDao.save(vararg texts: String) = texts.forEach { Thread.sleep(3); saveClipboardText(it) }

    /**
     * Labels come in the order loadClipboardHistory returns them, which these tests expect to be
     * pinned rows first, then newest first.
     */
    private fun ClipboardDao.texts() = loadClipboardHistory().map { it.label }

    /**
     * Reads every row's value of one column as strings and closes the cursor afterwards; a null
     * cursor fails at the !!.
     */
    private fun Cursor?.column(name: String): List<String> = this!!.use { c ->
        generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow(name)) else null }.toList()
    }

    /**
     * Builds an insert batch item for the shared user_clipboard_table that sets only copy_content,
     * so is_keep keeps its column default, which aFailedBatchRollsBack reads back as 0.
     */
    private fun copied(text: String) =
        ClipboardInsertItem("user_clipboard_table", ContentValues().apply { put("copy_content", text) })

    @Test
    fun clipboardHistorySavesPinsAndRemovesCopiedText() {
        val dao = ClipboardDao(helper)
        val store = ClipboardStore(helper)
        dao.save("first", "second")
        // Newest first: second was saved about 3 ms after first.
        assertEquals(listOf("second", "first"), dao.texts())
        // Saving the same text with pinned true updates that row rather than adding one, and the
        // pinned row moves ahead of the newer second.
        store.saveClipboardItem(ClipboardItem(null, "first", true))
        val history = dao.loadClipboardHistory()
        assertEquals(listOf("first" to true, "second" to false), history.map { it.label to it.pinned })
        assertTrue(dao.removeClipboardItem(history[1]))
        // Removing the same row a second time reports false, since nothing is left to delete.
        assertFalse(dao.removeClipboardItem(history[1]))
        // Unpinning through the store leaves the single row first, since second was removed above.
        store.saveClipboardItem(ClipboardItem(null, "first", false))
        assertEquals(listOf("first" to false), dao.loadClipboardHistory().map { it.label to it.pinned })
    }

    @Test
    fun recentlyUsedCharactersEmojisAndEmoticonsLoadNewestFirst() {
        val characters = UsedCharacterDao(helper)
        for (i in 1..12) characters.recordUsedCharacter("c$i", i.toLong())
        // Twelve characters are recorded with times 1 to 12, and only the ten newest come back:
        // c12 down to c3.
        assertArrayEquals(Array(10) { "c${12 - it}" }, characters.loadRecentCharacters())
        UsedEmojiStore(helper).apply {
            recordUsedEmoji("😀", 20)
            recordUsedEmoji("👍", 10)
        }
        assertEquals(listOf("😀", "👍"), UsedEmojiDao(helper).loadRecentEmojis())
        UsedEmoticonStore(helper).recordUsedEmoticon("(^_^)", 30)
        // The emoticon table stores the time passed in, read back as the string 30.
        assertEquals(listOf("30"), helper.query("used_emoticons_table", null, null, null, null).column("latest_time"))
    }

    @Test
    fun trimKeepsPinnedRowsAndTheNewest() {
        // Writes a history size of 3 straight into the ime_prefs file; commit writes
        // synchronously, so the value is on disk before the DAO is built.
        app.getSharedPreferences("ime_prefs", 0).edit().putInt("clipboard_history_size", 3).commit()
        val dao = ClipboardDao(helper)
        // The trim runs before each insert: three rows stay, then "d" joins them.
        dao.save("a", "b", "c", "d")
        assertEquals(listOf("d", "c", "b", "a"), dao.texts())
        ClipboardStore(helper).saveClipboardItem(ClipboardItem(null, "a", true))
        // Before e goes in, the trim keeps three rows: pinned a and the newest d and c. It drops
        // b, and e then makes four.
        dao.save("e")
        assertEquals(listOf("a", "e", "d", "c"), dao.texts())
    }

    @Test
    fun aRepeatOnlyRefreshesItsTimeAndAddsNoRow() {
        val dao = ClipboardDao(helper)
        // Saving a again refreshes its copy time and moves it ahead of b without adding a second
        // row.
        dao.save("a", "b", "a")
        assertEquals(listOf("a", "b"), dao.texts())
        val characters = UsedCharacterDao(helper)
        // x is recorded at times 1 and 3 and ends as one row, newer than y at time 2.
        listOf("x" to 1L, "y" to 2L, "x" to 3L).forEach { characters.recordUsedCharacter(it.first, it.second) }
        assertArrayEquals(arrayOf("x", "y"), characters.loadRecentCharacters())
        UsedEmojiStore(helper).apply {
            recordUsedEmoji("😀", 1)
            recordUsedEmoji("😀", 2)
        }
        assertEquals(listOf("😀"), UsedEmojiDao(helper).loadRecentEmojis())
        UsedEmoticonStore(helper).apply {
            recordUsedEmoticon("(^_^)", 1)
            recordUsedEmoticon("(^_^)", 2)
        }
        // A single emoticon row remains, holding the later time, 2.
        assertEquals(listOf("2"), helper.query("used_emoticons_table", null, null, null, null).column("latest_time"))
    }

    @Test
    fun perUserClipboardBatchesGoToTheTableWithTheSuffix() {
        // Creates the base clipboard table with an empty suffix, and a second table named with the
        // suffix appended, in the security database.
        DatabaseHelper.createClipboardTable(security.writableDatabase, "")
        DatabaseHelper.createClipboardTable(security.writableDatabase, "13800000000")
        // This is the fully qualified clipboard.ClipboardDao over SecurityDbHelper, not the
        // database.ClipboardDao imported above.
        val dao = clipboard.ClipboardDao(security)
        assertTrue(dao.insert(listOf(copied("shared"))))
        // Inserting through the helper with a suffix writes into the suffixed table; the last
        // assertion finds that row untouched by every later batch on the base table.
        assertTrue(security.insert(listOf(copied("mine")), "13800000000"))
        val pin = ContentValues().apply { put("is_keep", 1) }
        assertTrue(dao.update(listOf(ClipboardUpdateItem("user_clipboard_table", pin, "copy_content = ?", arrayOf("shared")))))
        assertEquals(listOf("1"), dao.query("user_clipboard_table", null, null, null, null).column("is_keep"))
        assertTrue(dao.insert(listOf(copied("other"))))
        assertTrue(dao.delete(listOf(ClipboardRecord("user_clipboard_table", "copy_content = ?", arrayOf("shared")))))
        assertEquals(listOf("other"), dao.query("user_clipboard_table", null, null, null, null).column("copy_content"))
        // A record carrying only a table name deletes every row of that table.
        assertTrue(dao.delete(listOf(ClipboardRecord("user_clipboard_table"))))
        assertEquals(emptyList<String>(), dao.query("user_clipboard_table", null, null, null, null).column("copy_content"))
        assertEquals(listOf("mine"), security.query("user_clipboard_table13800000000", null, null, null, null).column("copy_content"))
    }

    @Test
    fun aFailedBatchRollsBack() {
        DatabaseHelper.createClipboardTable(security.writableDatabase, "")
        val dao = clipboard.ClipboardDao(security)
        dao.insert(listOf(copied("kept")))
        val pin = ClipboardUpdateItem("user_clipboard_table", ContentValues().apply { put("is_keep", 1) }, null, null)
        val broken = ClipboardUpdateItem("user_clipboard_table", ContentValues().apply { put("no_such_column", 1) }, null, null)
        // The update batch runs as one unit: the unknown column makes it return false, and the pin
        // from the same batch is not kept, so is_keep stays 0.
        assertFalse(dao.update(listOf(pin, broken)))
        assertEquals(listOf("0"), dao.query("user_clipboard_table", null, null, null, null).column("is_keep"))
    }
}
