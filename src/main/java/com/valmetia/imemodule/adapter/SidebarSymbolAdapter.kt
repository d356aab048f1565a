/*
 * Each page of symbols becomes one page built in code: a RecyclerView filling its parent in a grid
 * of COLUMNS columns. Binding a page gives that grid a new inner adapter for the page's symbols.
 * The inner adapter puts each symbol into a TextView inflated from the item layout.
 */
package com.valmetia.imemodule.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmetia.imemodule.R

/** The pages of the sidebar symbol settings: one grid of symbols a keyboard's sidebar offers. */
class SidebarSymbolPagesAdapter(private val pages: List<Array<String>>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = pages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A page made this way has no layout file, so its size and grid are set here.
        val grid = RecyclerView(parent.context)
        grid.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        grid.layoutManager = GridLayoutManager(parent.context, COLUMNS)
        return object : RecyclerView.ViewHolder(grid) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as RecyclerView).adapter = SidebarSymbolAdapter(pages[position])
    }

    private class SidebarSymbolAdapter(private val symbols: Array<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = symbols.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.sdk_item_sidebar_symbol, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = symbols[position]
        }
    }

    companion object {
        private const val COLUMNS = 5
    }
}
