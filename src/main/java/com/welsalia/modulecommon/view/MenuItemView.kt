package com.welsalia.modulecommon.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.welsalia.modulecommon.R

/**
 * A row of a settings-like menu: its title (menuTitle) on the left and, on the right, a text
 * (menuRightText, an arrow unless given) that pages may change.
 */
class MenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    val rightView: View

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val array = context.obtainStyledAttributes(attrs, R.styleable.MenuItemView)
        val title = TextView(context).apply {
            text = array.getString(R.styleable.MenuItemView_menuTitle)
            textSize = 15f
        }
        rightView = TextView(context).apply {
            text = array.getString(R.styleable.MenuItemView_menuRightText) ?: "›"
            textSize = 14f
        }
        array.recycle()
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
}
