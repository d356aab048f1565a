/*
 * Shows one entrance for each menu action: its icon, its name in the theme's text colour, and a
 * handle. Each bind attaches three listeners. A click listener and a touch listener go on the
 * whole row, given this adapter with the position (and, for touch, the action). A second touch
 * listener goes on the handle, given this adapter and the holder. The owner sets listener and
 * touchListener, and both stay null until then.
 */
package com.valmetia.imemodule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ime.listeners.MenuClickListener
import app.ime.listeners.MenuItemTouchListener
import app.ime.listeners.MenuSymbolTouchListener
import callbacks.CandidateClickListener
import com.valmetia.imemodule.data.theme.ThemeManager
import com.valmetia.imemodule.databinding.SdkItemSkbMenuEntranceBinding
import entity.MenuAction

/** The keyboard's menu: an entrance for each function, with a handle to drag it to another place. */
class MenuAdapter(context: Context?, val actions: MutableList<MenuAction>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: CandidateClickListener? = null
    var touchListener: OnItemTouchListener? = null
    private val inflater = LayoutInflater.from(context)

    /** Told when a finger goes down on an entrance, and on an entrance's handle. */
    interface OnItemTouchListener {
        fun onItemTouchDown(item: MenuAction)

        fun onHolderTouchDown(holder: SymbolHolder)
    }

    override fun getItemCount(): Int = actions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SymbolHolder(SdkItemSkbMenuEntranceBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder makes only SymbolHolders.
        val symbolHolder = holder as SymbolHolder
        val item = actions[position]
        symbolHolder.binding.entranceImage.setImageResource(item.skbMenuMode.iconRes)
        symbolHolder.binding.entranceName.text = item.funName
        symbolHolder.binding.entranceName.setTextColor(ThemeManager.getInstance().normalTextColor())
        // Click and touch share itemView: if the touch listener returns true for a touch, that
        // touch fires no click.
        symbolHolder.itemView.setOnClickListener(MenuClickListener(this, position))
        symbolHolder.itemView.setOnTouchListener(MenuItemTouchListener(this, item, position))
        // The handle's listener gets the holder instead of a position, so it can act on the row's
        // current place.
        symbolHolder.binding.entranceOption.setOnTouchListener(MenuSymbolTouchListener(this, symbolHolder))
    }

    class SymbolHolder(val binding: SdkItemSkbMenuEntranceBinding) : RecyclerView.ViewHolder(binding.root)
}
