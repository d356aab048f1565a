/*
 * Adds the menu, symbols and clipboard panels, the handwriting pad and the prefix list to the
 * container, each lying over the keys. show() keeps at most one of the three panels visible and
 * records it in openPanel; refresh() then sets the prefix list, the bar's menu strip and the pad
 * from the composition, the schema, openPanel and whether the full candidates list is open.
 * InputView calls refresh after each change to the candidates or the full list. Both menu adapters
 * share the actions list, so a drag in the menu reorders the bar's entrances too.
 */
package com.valmetia.imemodule.view.panel

import android.annotation.SuppressLint
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ime.schema.SchemaSwitcher
import callbacks.CandidateClickListener
import com.altetec.ime.R
import com.valmetia.imemodule.adapter.CandidatesMenuAdapter
import com.valmetia.imemodule.adapter.MenuAdapter
import com.valmetia.imemodule.adapter.SymbolAdapter
import com.valmetia.imemodule.data.theme.ThemeManager
import com.valmetia.imemodule.databinding.SdkViewRvPrefixBinding
import com.valmetia.imemodule.prefs.behavior.SkbMenuMode
import com.valmetia.imemodule.view.CandidatesBar
import com.valmetia.imemodule.view.keyboard.InputView
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener
import engine.SkbLayout
import entity.MenuAction
import input.keymap.ImeServiceHost

/**
 * The keyboard's panels over its keys. The bar's menu button opens the menu; its entrances, and
 * the bar's first few while nothing is composed, open the symbols, emoji and clipboard panels or
 * switch to handwriting or pinyin; an entrance dragged by its handle moves. In the handwriting
 * schema the pad lies over the keys. Beside the full candidates list, the prefixes of the
 * composition's last syllable: a tap on one splits the syllable after it.
 */
@SuppressLint("NotifyDataSetChanged")
class KeyboardPanels(
    private val inputView: InputView,
    service: ImeServiceHost,
    container: RelativeLayout,
    private val bar: CandidatesBar,
    private val candidatesList: RecyclerView,
) : MenuAdapter.OnItemTouchListener {
    private val context = inputView.context
    /**
     * One action per SkbMenuMode in declaration order; the list is mutable because dragging
     * reorders it.
     */
    private val actions = SkbMenuMode.entries.mapIndexed { position, mode -> MenuAction(context.getString(mode.nameRes), position, mode) }.toMutableList()
    private val menuAdapter = MenuAdapter(context, actions)
    private val candidatesMenuAdapter = CandidatesMenuAdapter(context, actions)
    private val menuView = SwipeRecyclerView(context)
    private val symbolsPanel = SymbolsPanel(inputView, service)
    private val clipboardPanel = ClipboardPanel(inputView, service.clipboardStore)
    private val handwritingView = HandwritingView(inputView)
    private val prefixList = SdkViewRvPrefixBinding.inflate(LayoutInflater.from(context), container, false).rvPrefix
    private val prefixAdapter = SymbolAdapter(context, false) { prefix, _ -> splitAfter(prefix) }
    private var openPanel: View? = null

    init {
        // Looks the mode up by the clicked position in the list's current order.
        val openAction = CandidateClickListener { _, _, position -> open(actions[position].skbMenuMode) }
        menuAdapter.listener = openAction
        menuAdapter.touchListener = this
        candidatesMenuAdapter.listener = openAction
        menuView.id = R.id.skb_menu_view
        menuView.layoutManager = GridLayoutManager(context, 4)
        menuView.setOnItemMoveListener(object : OnItemMoveListener {
            override fun onItemMove(from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
                val fromPosition = from.bindingAdapterPosition
                val toPosition = to.bindingAdapterPosition
                // Moving A from 0 to 2 in A, B, C, D gives B, C, A, D.
                actions.add(toPosition, actions.removeAt(fromPosition))
                menuAdapter.notifyItemMoved(fromPosition, toPosition)
                return true
            }

            // Swiping an entrance away does nothing.
            override fun onItemDismiss(holder: RecyclerView.ViewHolder) = Unit
        })
        // Once dropped, the entrances are bound again, so each click reports its new position.
        menuView.setOnItemStateChangedListener { _, state ->
            if (state == OnItemStateChangedListener.ACTION_STATE_IDLE) {
                menuAdapter.notifyDataSetChanged()
                candidatesMenuAdapter.notifyDataSetChanged()
            }
        }
        menuView.adapter = menuAdapter
        bar.menuView.adapter = candidatesMenuAdapter
        // The button toggles: with any panel open, symbols or clipboard included, it closes it
        // rather than showing the menu.
        bar.menuButton.setOnClickListener { show(if (openPanel == null) menuView else null) }
        prefixList.layoutManager = LinearLayoutManager(context)
        prefixList.adapter = prefixAdapter
        // The prefix list keeps the width it is inflated with; InputView places the full
        // candidates list to its right.
        container.addView(prefixList, overKeys(prefixList.layoutParams.width))
        // Added after the prefix list, so these draw over it.
        for (panel in listOf(menuView, symbolsPanel, clipboardPanel, handwritingView)) {
            container.addView(panel, overKeys(ViewGroup.LayoutParams.MATCH_PARENT))
        }
        show(null)
    }

    override fun onItemTouchDown(item: MenuAction) {
        menuView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    }

    override fun onHolderTouchDown(holder: MenuAdapter.SymbolHolder) {
        // A touch on an entrance's handle starts dragging it at once.
        menuView.startDrag(holder)
    }

    /** Follows the composition: the bar's menu while there is none, the prefixes while the full list is open. */
    fun refresh() {
        val composition = SkbLayout.getComposition()
        // The last syllable follows the last apostrophe, or is the whole composition when there is
        // none: in ni'hao it is hao.
        val syllable = composition.substring(composition.lastIndexOf('\'') + 1)
        // Prefixes run from one letter short of the syllable down to one letter: hao gives ha and
        // h; a one-letter or empty syllable gives none.
        prefixAdapter.symbols = if (SchemaSwitcher.handwritingEnabled) emptyList() else (syllable.length - 1 downTo 1).map { syllable.take(it) }
        val expanded = candidatesList.visibility == View.VISIBLE
        prefixList.visibility = if (expanded && prefixAdapter.itemCount > 0) View.VISIBLE else View.GONE
        bar.menuView.visibility = if (composition.isEmpty()) View.VISIBLE else View.GONE
        // The pad takes touches only while no panel and no full list cover it.
        val writing = SchemaSwitcher.handwritingEnabled && openPanel == null && !expanded
        handwritingView.visibility = if (writing) View.VISIBLE else View.GONE
        handwritingView.renderer.isActive = writing
    }

    fun clearStrokes() = handwritingView.clearStrokes()

    private fun open(mode: SkbMenuMode) {
        when (mode) {
            SkbMenuMode.SYMBOL, SkbMenuMode.EMOJI -> {
                // The same panel shows symbols or emoji.
                symbolsPanel.show(mode == SkbMenuMode.EMOJI)
                show(symbolsPanel)
            }
            SkbMenuMode.CLIPBOARD -> {
                clipboardPanel.show()
                show(clipboardPanel)
            }
            SkbMenuMode.HANDWRITING -> {
                show(null)
                SchemaSwitcher.applySchema(SkbLayout.SCHEMA_HANDWRITING, inputView)
            }
            SkbMenuMode.PINYIN -> {
                show(null)
                SchemaSwitcher.applySchema(SkbLayout.SCHEMA_PINYIN, inputView)
            }
        }
    }

    /** Shows panel over the keys, or none. */
    private fun show(panel: View?) {
        openPanel = panel
        val backgroundColor = ThemeManager.getActiveTheme().backgroundColor
        // The pad is not in this list; refresh alone sets its visibility. The background is set on
        // each show, so it follows the active theme.
        for (view in listOf(menuView, symbolsPanel, clipboardPanel)) {
            view.visibility = if (view === panel) View.VISIBLE else View.GONE
            view.setBackgroundColor(backgroundColor)
        }
        // Level 0 with no panel open, level 1 with one.
        bar.menuButton.setImageLevel(if (panel == null) 0 else 1)
        refresh()
    }

    private fun splitAfter(prefix: String) {
        val composition = SkbLayout.getComposition()
        val start = composition.lastIndexOf('\'') + 1
        // With ni'hao and prefix ha, start is 3 and the input becomes ni'ha'o.
        SkbLayout.setInput(composition.substring(0, start) + prefix + "'" + composition.substring(start + prefix.length))
        inputView.showEngineInput()
    }

    companion object {
        /** A view's place over the keys, as high as they are, so the keyboard keeps its height. */
        fun overKeys(width: Int) = RelativeLayout.LayoutParams(width, 0).apply {
            // Height 0 with both rules makes the view span exactly from the keys' top to their
            // bottom.
            addRule(RelativeLayout.ALIGN_TOP, R.id.skb_input_keyboard_view)
            addRule(RelativeLayout.ALIGN_BOTTOM, R.id.skb_input_keyboard_view)
        }
    }
}
