package com.valmetia.imemodule.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.altetec.ime.R

/** The bar above the keys: the candidates in one row, and a button that opens the full list. */
class CandidatesBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val candidatesView = RecyclerView(context)
    val expandButton = ImageView(context)

    init {
        orientation = HORIZONTAL
        candidatesView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        addView(candidatesView, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        expandButton.setImageResource(R.drawable.sdk_candidates_expand_icon)
        expandButton.scaleType = ImageView.ScaleType.CENTER
        expandButton.contentDescription = context.getString(R.string.sdk_candidates_expand)
        addView(expandButton, LayoutParams(resources.getDimensionPixelSize(R.dimen.sdk_candidates_bar_height), LayoutParams.MATCH_PARENT))
    }
}
