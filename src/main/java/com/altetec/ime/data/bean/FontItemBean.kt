package com.altetec.ime.data.bean

/** One font: display name, font file under assets, color, preview sentence, divider shown. */
data class FontItemBean(
    var mName: String,
    var mTypefaceName: String,
    var mColor: String,
    var mPoem: String,
    var mShow: Boolean
)
