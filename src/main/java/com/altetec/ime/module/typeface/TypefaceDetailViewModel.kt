package com.altetec.ime.module.typeface

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.altetec.ime.module.base.MYBaseViewModel

class TypefaceDetailViewModel(app: Application, val handle: SavedStateHandle) : MYBaseViewModel(app) {

    /** The font's name, the page's title. */
    val fontListTitle: String?
        get() = handle.get<String>("intent_font_list_title")

    /** The font's sample poem, one clause a line. */
    val fontPoem: String?
        get() = handle.get<String>("intent_font_poem")

    /** The font file under the app's assets. */
    val fontFamilyName: String
        get() = handle.get<String>("intent_font_family_name")!!
}
