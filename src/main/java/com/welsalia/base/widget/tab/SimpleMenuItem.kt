package com.welsalia.base.widget.tab

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A tab's icon, drawn as the view's left compound drawable. */
class SimpleMenuItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    var icon: Drawable?
        get() = compoundDrawables[0]
        set(value) = setCompoundDrawablesWithIntrinsicBounds(value, null, null, null)
}
