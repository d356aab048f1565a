/*
 * Builds the bar in code as one horizontal row, left to right: menu button, menu strip, candidates
 * row, expand button. The four children are public so the keyboard's code can set their adapters,
 * listeners and visibility.
 */
package com.valmetia.imemodule.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.altetec.ime.R

/**
 * The bar above the keys: the menu button and, while nothing is composed, the menu's first
 * functions; the candidates in one row, and a button that opens the full list.
 */
class CandidatesBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val menuButton = ImageView(context)
    val menuView = RecyclerView(context)
    val candidatesView = RecyclerView(context)
    val expandButton = ImageView(context)

    init {
        orientation = HORIZONTAL
        // Both buttons are square: their width is the bar's height dimension.
        val buttonWidth = resources.getDimensionPixelSize(R.dimen.sdk_candidates_bar_height)
        menuButton.id = R.id.candidates_menu_button
        // A level drawable; KeyboardPanels picks level 0 while no panel is open and level 1 while
        // one is.
        menuButton.setImageResource(R.drawable.sdk_level_candidates_menu_left)
        menuButton.scaleType = ImageView.ScaleType.CENTER
        menuButton.contentDescription = context.getString(R.string.sdk_menu_open)
        addView(menuButton, LayoutParams(buttonWidth, LayoutParams.MATCH_PARENT))
        menuView.id = R.id.candidates_menu_view
        menuView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The menu strip wraps its entrances, and KeyboardPanels hides it while a composition
        // exists.
        addView(menuView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        candidatesView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Zero width with weight 1: the candidates row takes whatever width the buttons and the
        // menu strip leave.
        addView(candidatesView, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        expandButton.setImageResource(R.drawable.sdk_candidates_expand_icon)
        expandButton.scaleType = ImageView.ScaleType.CENTER
        expandButton.contentDescription = context.getString(R.string.sdk_candidates_expand)
        addView(expandButton, LayoutParams(buttonWidth, LayoutParams.MATCH_PARENT))
    }
}
