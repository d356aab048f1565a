/*
 * The service builds one DatabaseHelper in onCreate and shares it with every store. It then starts
 * the engine with itself as host and registers the clipboard listener. onDestroy undoes these
 * steps in reverse order: it removes the listener and stops the engine before it closes the
 * database the stores share.
 */
package input.keymap

import android.content.ClipboardManager
import android.inputmethodservice.InputMethodService
import android.view.View
import android.view.inputmethod.EditorInfo
import app.context.getClipboardService
import app.ime.schema.SchemaSwitcher
import com.valmetia.imemodule.prefs.ImePrefs
import com.valmetia.imemodule.view.keyboard.InputView
import database.UsedCharacterDao
import engine.SkbLayout
import entity.ClipboardItem
import sqlite.DatabaseHelper
import store.ClipboardStore
import store.UsedEmojiStore
import store.UsedEmoticonStore

/**
 * The input method service: it starts the engine in the pinyin schema, shows the keyboard
 * (inputView) and saves the text the user copies into the clipboard history.
 */
class ImeServiceHost : InputMethodService() {
    var inputView: InputView? = null
    private lateinit var database: DatabaseHelper
    lateinit var clipboardStore: ClipboardStore
    lateinit var usedEmojiStore: UsedEmojiStore
    lateinit var usedEmoticonStore: UsedEmoticonStore
    lateinit var usedCharacterDao: UsedCharacterDao
    private lateinit var clipboard: ClipboardManager

    /**
     * Only the clip's first item is read, coerced to text. An empty clip or empty text saves
     * nothing. A saved item has a null id, so the store assigns it one.
     */
    private val clipListener = ClipboardManager.OnPrimaryClipChangedListener {
        val clip = clipboard.primaryClip
        val text = if (clip != null && clip.itemCount > 0) clip.getItemAt(0).coerceToText(this).toString() else ""
        if (text.isNotEmpty()) clipboardStore.saveClipboardItem(ClipboardItem(null, text))
    }

    /**
     * The listener is added last, so clipboardStore and clipboard are set before any clip change
     * can reach it.
     */
    override fun onCreate() {
        super.onCreate()
        ImePrefs.instance = ImePrefs(this)
        database = DatabaseHelper(this)
        clipboardStore = ClipboardStore(database)
        usedEmojiStore = UsedEmojiStore(database)
        usedEmoticonStore = UsedEmoticonStore(database)
        usedCharacterDao = UsedCharacterDao(database)
        // The engine keeps this service as its host, so Rime's candidates reach this keyboard.
        SkbLayout.start(this)
        SchemaSwitcher.applySchema(SkbLayout.SCHEMA_PINYIN, null)
        clipboard = getClipboardService() as ClipboardManager
        clipboard.addPrimaryClipChangedListener(clipListener)
    }

    override fun onCreateInputView(): View {
        // A new InputView is made whenever the system asks for one. Keeping it in inputView lets
        // onStartInput and onStartInputView reach the current keyboard.
        inputView = InputView(this)
        return inputView!!
    }

    override fun onStartInput(attribute: EditorInfo?, restarting: Boolean) {
        super.onStartInput(attribute, restarting)
        // This clears the composition for the new editor. inputView is still null before the first
        // onCreateInputView, and then the reset is skipped.
        SkbLayout.clearComposition()
        inputView?.resetToIdleState()
    }

    override fun onStartInputView(info: EditorInfo?, restarting: Boolean) {
        super.onStartInputView(info, restarting)
        inputView?.onStartInputView()
    }

    override fun onDestroy() {
        // The listener goes first, so no copy is saved after the database closes. Stopping the
        // engine drops its host, so it posts no more candidates to this service.
        clipboard.removePrimaryClipChangedListener(clipListener)
        SkbLayout.stop()
        database.close()
        super.onDestroy()
    }
}
