/*
 * Shows one icon button for each of the leading menu actions, capped at SHOWN_COUNT. Each bind
 * sets the icon and the accessibility text from the action and attaches a click listener built
 * with this adapter and the row's position. The owner can set listener, which stays null until
 * then.
 */
package com.valmetia.imemodule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ime.listeners.CandidatesMenuClickListener
import callbacks.CandidateClickListener
import com.valmetia.imemodule.databinding.SdkItemRecyclerviewCandidatesMenuBinding
import entity.MenuAction

/** The bar's menu while nothing is composed: the icons of the first functions of the keyboard's menu. */
class CandidatesMenuAdapter(context: Context?, private val actions: List<MenuAction>) :
    RecyclerView.Adapter<CandidatesMenuAdapter.MenuHolder>() {
    var listener: CandidateClickListener? = null
    private val inflater = LayoutInflater.from(context)

    /**
     * With 5 actions the bar shows 4 of them, with 2 actions it shows both, and with none it is
     * empty.
     */
    override fun getItemCount(): Int = minOf(actions.size, SHOWN_COUNT)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuHolder =
        MenuHolder(SdkItemRecyclerviewCandidatesMenuBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: MenuHolder, position: Int) {
        val item = actions[position]
        holder.binding.candidatesMenuItem.setImageResource(item.skbMenuMode.iconRes)
        // The icon has no visible text, so the function's name becomes its content description for
        // accessibility services.
        holder.binding.candidatesMenuItem.contentDescription = item.funName
        // The listener gets the position rather than the action, so it refers to whatever actions
        // holds at that index when tapped.
        holder.binding.candidatesMenuItem.setOnClickListener(CandidatesMenuClickListener(this, position))
    }

    class MenuHolder(val binding: SdkItemRecyclerviewCandidatesMenuBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /** How many of the menu's functions the bar shows. */
        const val SHOWN_COUNT = 4
    }
}
