/*
 * Shows the clipboard history rows from items. Each bind sets the row's text, its theme colour and
 * its pin icon, then routes taps on the text, the pin button and the delete button to the matching
 * Listener method with that row's item. The owner fills and changes items.
 */
package com.valmetia.imemodule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.altetec.ime.R
import com.valmetia.imemodule.data.theme.ThemeManager
import entity.ClipboardItem

/** The clipboard history's rows: the text, which a tap commits, and buttons to pin and delete it. */
class ClipboardAdapter(context: Context?, private val listener: Listener) : RecyclerView.Adapter<ClipboardAdapter.ClipboardHolder>() {
    private val inflater = LayoutInflater.from(context)
    /**
     * Nothing here notifies the adapter, so after changing this list the owner must call a notify
     * method for the rows to update.
     */
    val items = ArrayList<ClipboardItem>()

    interface Listener {
        fun onCommit(item: ClipboardItem)

        fun onPin(item: ClipboardItem)

        fun onDelete(item: ClipboardItem)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClipboardHolder =
        ClipboardHolder(inflater.inflate(R.layout.sdk_item_clipboard, parent, false))

    override fun onBindViewHolder(holder: ClipboardHolder, position: Int) {
        val item = items[position]
        holder.text.text = item.label
        // The colour is read from the active theme at every bind, so a theme change shows up when
        // rows are rebound.
        holder.text.setTextColor(ThemeManager.getInstance().normalTextColor())
        // A pinned item shows the untop icon and an unpinned item shows the top icon.
        holder.pin.setImageResource(if (item.pinned) R.drawable.ic_baseline_untop_circle_32 else R.drawable.ic_baseline_top_circle_32)
        // The lambdas capture the item bound now instead of the position, so a tap reports this
        // item even after the rows have shifted.
        holder.text.setOnClickListener { listener.onCommit(item) }
        holder.pin.setOnClickListener { listener.onPin(item) }
        holder.delete.setOnClickListener { listener.onDelete(item) }
    }

    class ClipboardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val text: TextView = itemView.findViewById(R.id.clipboard_text)
        val pin: ImageView = itemView.findViewById(R.id.clipboard_pin)
        val delete: ImageView = itemView.findViewById(R.id.clipboard_delete)
    }
}
