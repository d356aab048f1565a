package com.valmetia.imemodule.prefs.behavior

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.altetec.ime.R

/** The keyboard's functions its menu lists, in the menu's first order: each opens a panel or a mode. */
enum class SkbMenuMode(@DrawableRes val iconRes: Int, @StringRes val nameRes: Int) {
    SYMBOL(R.drawable.sdk_vector_menu_skb_symbol, R.string.sdk_menu_symbol),
    EMOJI(R.drawable.sdk_vector_menu_skb_emoji, R.string.sdk_menu_emoji),
    CLIPBOARD(R.drawable.ic_clipboard, R.string.sdk_menu_clipboard),
    HANDWRITING(R.drawable.ic_baseline_handwriting_24, R.string.sdk_menu_handwriting),
    PINYIN(R.drawable.sdk_vector_menu_skb_keyboard, R.string.sdk_menu_pinyin),
}
