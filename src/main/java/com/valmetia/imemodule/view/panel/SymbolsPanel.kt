/*
 * Builds a two-part panel: a horizontal tab bar with a grid below it. show picks the emoji or the
 * symbol groups, drops the empty ones, hands their icons and names to the tab adapter and selects
 * the first tab. select then gives the grid that group's column count and symbols. A tap on a grid
 * cell goes to the commit function of whichever group the tab adapter marks as selected, so groups
 * and that selected position must stay in step.
 */
package com.valmetia.imemodule.view.panel

import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.altetec.ime.R
import com.valmetia.imemodule.adapter.SymbolAdapter
import com.valmetia.imemodule.view.keyboard.InputView
import input.keymap.ImeServiceHost

/**
 * The symbols or the emoji: a row of tabs over a grid of the selected tab's symbols, the recently
 * used in the first tab. A tap commits a symbol through the input view, which records it as used.
 */
class SymbolsPanel(private val inputView: InputView, private val service: ImeServiceHost) : LinearLayout(inputView.context) {
    /**
     * columns becomes the grid's span count; commit is the input view function that receives a
     * tapped symbol.
     */
    private class SymbolGroup(val iconRes: Int, val name: String, val symbols: List<String>, val columns: Int, val commit: (String) -> Unit)

    private var groups = listOf<SymbolGroup>()
    /**
     * A tap on a tab only needs its position, which becomes the selected group.
     */
    private val typeAdapter = SymbolAdapter(context, true) { _, position -> select(position) }
    /**
     * The group is looked up when the tap happens, so the symbol goes to the commit function of
     * the tab selected at that moment.
     */
    private val symbolAdapter = SymbolAdapter(context, false) { symbol, _ -> groups[typeAdapter.selectedPosition].commit(symbol) }
    private val gridLayout = GridLayoutManager(context, 1)

    init {
        orientation = VERTICAL
        id = R.id.skb_symbols_view
        val typeBar = RecyclerView(context)
        typeBar.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        typeBar.adapter = typeAdapter
        // The tab bar is as tall as the candidates bar dimension.
        addView(typeBar, LayoutParams(LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.sdk_candidates_bar_height)))
        val grid = RecyclerView(context)
        grid.layoutManager = gridLayout
        grid.adapter = symbolAdapter
        // A height of 0 with weight 1 lets the grid fill whatever height the tab bar leaves.
        addView(grid, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
    }

    /** Shows the emoji, or else the symbols and emoticons, on the first tab. */
    fun show(emoji: Boolean) {
        // Filtering drops groups with no symbols, so with nothing used yet the recents tab is
        // absent and tab 0 is the first built-in group.
        groups = if (emoji) {
            listOf(
                SymbolGroup(R.drawable.icon_emojibar_recents, context.getString(R.string.sdk_symbol_recents), service.usedEmojiStore.loadRecentEmojis(), 8, inputView::commitEmoji),
                group(R.drawable.icon_emojibar_smileys, R.string.sdk_symbol_smileys, R.string.sdk_symbols_smileys, 8, inputView::commitEmoji),
                group(R.drawable.icon_emojibar_nature, R.string.sdk_symbol_nature, R.string.sdk_symbols_nature, 8, inputView::commitEmoji),
                group(R.drawable.icon_emojibar_food, R.string.sdk_symbol_food, R.string.sdk_symbols_food, 8, inputView::commitEmoji),
            )
        } else {
            listOf(
                SymbolGroup(R.drawable.icon_emojibar_recents, context.getString(R.string.sdk_symbol_recents), service.usedCharacterDao.loadRecentCharacters().toList(), 8, inputView::commitCharacter),
                group(R.drawable.icon_symbol_chinese, R.string.sdk_symbol_chinese, R.string.sdk_symbols_chinese, 8, inputView::commitCharacter),
                group(R.drawable.icon_symbol_math, R.string.sdk_symbol_math, R.string.sdk_symbols_math, 8, inputView::commitCharacter),
                group(R.drawable.icon_emoticon_1, R.string.sdk_symbol_emoticons, R.string.sdk_symbols_emoticons, 3, inputView::commitEmoticon),
            )
        }.filter { it.symbols.isNotEmpty() }
        // Icons and names are built from the same filtered list, so tab index i always matches
        // groups[i].
        typeAdapter.icons = groups.map { it.iconRes }
        typeAdapter.symbols = groups.map { it.name }
        // Each call to show reopens on the first remaining tab.
        select(0)
    }

    /**
     * Each space-separated piece of the string resource becomes one symbol, so "a b c" gives three
     * grid cells.
     */
    private fun group(iconRes: Int, nameRes: Int, symbolsRes: Int, columns: Int, commit: (String) -> Unit) =
        SymbolGroup(iconRes, context.getString(nameRes), context.getString(symbolsRes).split(" "), columns, commit)

    private fun select(position: Int) {
        // The position is stored before the grid changes, so the lookup in symbolAdapter's tap
        // handler already sees the new group.
        typeAdapter.selectedPosition = position
        // A full refresh redraws every tab, which moves the highlight from the old tab to the new
        // one.
        typeAdapter.notifyDataSetChanged()
        // The emoticon group asks for 3 columns and the other groups for 8.
        gridLayout.spanCount = groups[position].columns
        symbolAdapter.symbols = groups[position].symbols
    }
}
