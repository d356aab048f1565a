/*
 * Has two modes, fixed by showsTypes for the adapter's life. It shows either plain symbol cells or
 * tabs, each tab an icon over its name, with the selected tab tinted in the theme's pressed
 * colour. Colours come from the active theme at each bind. Setting symbols redraws every row, and
 * every row gets a click listener built with this adapter and its position.
 */
package com.valmetia.imemodule.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ime.listeners.SymbolClickListener
import com.valmetia.imemodule.data.theme.ThemeManager
import com.valmetia.imemodule.databinding.SdkItemRecyclerSymbolTypeBinding
import com.valmetia.imemodule.databinding.SdkItemRecyclerviewSymbolsEmojiBinding

/**
 * Symbols, each in a cell; or, with showsTypes, the symbol panel's tabs: each its icon over its
 * name, the selected one marked. A tap hands the symbol and its position to onItemClick.
 */
class SymbolAdapter(context: Context?, private val showsTypes: Boolean, val onItemClick: (String, Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)

    /** The tabs' icons, one for each of the symbols. */
    var icons: List<Int> = emptyList()

    /**
     * Setting it does not redraw; the owner must notify the old and new positions for the tint to
     * move.
     */
    var selectedPosition = 0

    /**
     * Null shows no rows.
     */
    var symbols: List<String>? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = symbols?.size ?: 0

    /**
     * One holder type per adapter: showsTypes picks tab holders or symbol holders for every row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (showsTypes) TypeHolder(SdkItemRecyclerSymbolTypeBinding.inflate(inflater, parent, false))
        else SymbolHolder(SdkItemRecyclerviewSymbolsEmojiBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val theme = ThemeManager.getActiveTheme()
        if (holder is TypeHolder) {
            // icons needs at least as many entries as symbols, or binding a tab throws
            // IndexOutOfBoundsException.
            holder.binding.ivRecyclerSymbolType.setImageResource(icons[position])
            holder.binding.tvRecyclerSymbolType.text = symbols!![position]
            holder.binding.tvRecyclerSymbolType.setTextColor(theme.textColor)
            // With selectedPosition 2, the third tab gets keyPressedColor and the others stay
            // transparent.
            holder.itemView.setBackgroundColor(if (position == selectedPosition) theme.keyPressedColor else Color.TRANSPARENT)
        } else {
            (holder as SymbolHolder).binding.gvItem.text = symbols!![position]
            holder.binding.gvItem.setTextColor(theme.textColor)
        }
        // The listener gets the position, so the symbol it reports is the one at that index in
        // symbols when tapped.
        holder.itemView.setOnClickListener(SymbolClickListener(this, position))
    }

    class TypeHolder(val binding: SdkItemRecyclerSymbolTypeBinding) : RecyclerView.ViewHolder(binding.root)

    class SymbolHolder(val binding: SdkItemRecyclerviewSymbolsEmojiBinding) : RecyclerView.ViewHolder(binding.root)
}
