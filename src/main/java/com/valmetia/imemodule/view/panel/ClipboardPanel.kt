/*
 * Lists the store's clipboard history vertically and listens to its own adapter; every pin or
 * delete is written to the store, and then show() reads the whole history again.
 */
package com.valmetia.imemodule.view.panel

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.altetec.ime.R
import com.valmetia.imemodule.adapter.ClipboardAdapter
import com.valmetia.imemodule.view.keyboard.InputView
import entity.ClipboardItem
import store.ClipboardStore

/** The clipboard history, pinned items first, then the newest: a tap commits an item; its buttons pin and delete it. */
class ClipboardPanel(private val inputView: InputView, private val store: ClipboardStore) :
    RecyclerView(inputView.context), ClipboardAdapter.Listener {
    private val clipboardAdapter = ClipboardAdapter(context, this)

    init {
        id = R.id.skb_clipboard_view
        layoutManager = LinearLayoutManager(context)
        adapter = clipboardAdapter
    }

    /** Reads the history again and shows it. */
    @SuppressLint("NotifyDataSetChanged")
    fun show() {
        // Cleared first, so reading again never duplicates items.
        clipboardAdapter.items.clear()
        clipboardAdapter.items.addAll(store.loadClipboardHistory())
        clipboardAdapter.notifyDataSetChanged()
    }

    override fun onCommit(item: ClipboardItem) {
        // An item with no label commits an empty string.
        inputView.commitText(item.label.orEmpty())
    }

    override fun onPin(item: ClipboardItem) {
        // Saves a copy with the same contentId and label and pinned flipped, then reloads.
        store.saveClipboardItem(ClipboardItem(item.contentId, item.label, !item.pinned))
        show()
    }

    override fun onDelete(item: ClipboardItem) {
        store.removeClipboardItem(item)
        show()
    }
}
