/*
 * Shows the candidate list as rows of emoji-capable text, adding one blank row after the last
 * candidate. Text colour and size are fixed when the adapter is built, and each row's tap is sent
 * to CandidatesClickListener with its index.
 */
package com.valmetia.imemodule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.emoji2.widget.EmojiTextView
import androidx.recyclerview.widget.RecyclerView
import app.ime.listeners.CandidatesClickListener
import callbacks.CandidateClickListener
import com.valmetia.imemodule.R
import com.valmetia.imemodule.data.theme.ThemeManager
import com.valmetia.imemodule.service.CandidateBuffer
import prefs.PreferenceStore
import sizeutil.SizeConverter

class CandidatesAdapter(context: Context?, candidates: CandidateBuffer?) : TypefaceAdapter() {
    private val candidates: CandidateBuffer?
    var listener: CandidateClickListener? = null
    private val textColor: Int
    private val offset = 0
    private val inflater: LayoutInflater
    /**
     * Read once here, so a later change to the stored size reaches only a new adapter.
     */
    private var textSize = PreferenceStore.getInstance().candidatesTextSize

    override fun getItemCount(): Int {
        // With offset at 0, three candidates give four rows; a null buffer throws here.
        return candidates?.candidateList!!.size + 1 - offset
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(
            R.layout.sdk_item_recyclerview_candidates,
            parent, false
        )
        return SymbolHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val symbolholder = holder as SymbolHolder
        val posTrue = position + offset
        // Positions past the list get a string of spaces; with three candidates, position 3
        // becomes this blank row.
        symbolholder.textView.text = if (posTrue < candidates?.candidateList!!.size) candidates?.candidateList!![posTrue]?.text else "          "
        // The blank row also gets a listener, with an index equal to the list size.
        symbolholder.textView.setOnClickListener(CandidatesClickListener(this, posTrue))
    }

    internal inner class SymbolHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: EmojiTextView

        init {
            textView = itemView.findViewById<View>(R.id.gv_item) as EmojiTextView
            textView.setTextColor(textColor)
            textView.setTextSize(
                SizeConverter.toTextSize(
                    textSize
                )
            )
        }
    }

    /**
     * Runs before any holder exists, so textColor is set before SymbolHolder reads it.
     */
    init {
        this.candidates = candidates
        textColor = ThemeManager.getInstance().normalTextColor()
        inflater = LayoutInflater.from(context)
    }
}
