package com.valmetia.imemodule.data.theme

import androidx.annotation.ColorInt

/** A keyboard theme: the colours the keyboard and its candidates are drawn in. */
class Theme(
    @ColorInt val backgroundColor: Int,
    @ColorInt val keyColor: Int,
    @ColorInt val keyPressedColor: Int,
    @ColorInt val functionKeyColor: Int,
    @ColorInt val textColor: Int,
)
