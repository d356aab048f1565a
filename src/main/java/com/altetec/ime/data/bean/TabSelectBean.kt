/*
 * Holds a tab label and an observable selection flag, unselected by default.
 */
package com.altetec.ime.data.bean

import androidx.databinding.ObservableBoolean

data class TabSelectBean(
    var mText: String,
    var mIsSelect: ObservableBoolean = ObservableBoolean(false)
)
