package com.valmetia.imemodule.adapter

import android.graphics.Typeface
import androidx.recyclerview.widget.RecyclerView
import ui.font.TypefaceUtils

/** A list adapter whose rows are shown in the keyboard's font. */
abstract class TypefaceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** The keyboard's font; null leaves the rows in the default face. */
    var typeface: Typeface? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        TypefaceUtils.applyTypeface(holder.itemView, typeface)
        super.onBindViewHolder(holder, position, payloads)
    }
}
