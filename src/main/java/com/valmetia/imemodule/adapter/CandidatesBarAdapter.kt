/*
 * Shows a fixed list of candidate items as rows of emoji-capable text, using the theme's normal
 * colour and the stored candidate text size. A row is clickable only if listener was set before it
 * was bound.
 */
package com.valmetia.imemodule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.emoji2.widget.EmojiTextView
import androidx.recyclerview.widget.RecyclerView
import app.ime.listeners.CandidatesBarClickListener
import callbacks.CandidateClickListener
import com.valmetia.imemodule.R
import com.valmetia.imemodule.data.theme.ThemeManager
import com.valmetia.inputmethod.core.CandidateListItem
import prefs.PreferenceStore
import sizeutil.SizeConverter

class CandidatesBarAdapter(context: Context?, datas: ArrayList<CandidateListItem?>) : TypefaceAdapter() {
    /**
     * The caller's list is kept itself, not copied, so the row count follows its current size.
     */
    private val items: List<CandidateListItem?>
    var listener: CandidateClickListener? = null
    private var textColor: Int
    private val inflater: LayoutInflater

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(
            R.layout.sdk_item_recyclerview_candidates_bar,
            parent, false
        )
        return SymbolHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val symbolholder = holder as SymbolHolder
        symbolholder.textView.text = items[position]?.text
        // Setting listener after binding leaves already bound rows without a click handler until
        // they are bound again.
        if (listener != null) {
            symbolholder.textView.setOnClickListener(CandidatesBarClickListener(this, position))
        }
    }

    internal inner class SymbolHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: EmojiTextView

        init {
            textView = itemView.findViewById<View>(R.id.gv_item) as EmojiTextView
            textView.setTextColor(textColor)
            // The stored size is read per new holder, so rows created after a size change use the
            // new size.
            textView.setTextSize(
                SizeConverter.toTextSize(PreferenceStore.getInstance().candidatesTextSize)
            )
        }
    }

    init {
        this.items = datas
        textColor = ThemeManager.getInstance().normalTextColor()
        inflater = LayoutInflater.from(context)
    }
}
