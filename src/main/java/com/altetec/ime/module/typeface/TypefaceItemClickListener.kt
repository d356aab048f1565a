/*
 * Opens TypefaceDetailFragment for a tapped font row, passing its list position, title,
 * reformatted poem and font file name in a Bundle.
 */
package com.altetec.ime.module.typeface

import android.os.Bundle
import android.view.View
import com.welsalia.base.util.FragmentStarter
import com.altetec.ime.data.bean.FontItemBean
import listener.OnItemClickListener

class TypefaceItemClickListener(private val fragment: TypefaceFragment) : OnItemClickListener<Any> {
    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        // A non-FontItemBean item throws ClassCastException here.
        item as FontItemBean

        with(fragment) {
            FragmentStarter(this)
                .putBundleExtra(
                    Bundle().apply {
                        putInt("intent_font_list_index", position)
                        putString(
                            "intent_font_list_title",
                            item.mName
                        )
                        // Full-width commas and question marks become line breaks, and full-width
                        // periods are dropped, so "a，b。" is stored as "a\nb".
                        putString(
                            "intent_font_poem",
                            item.mPoem.replace("，", "\n").replace("。", "").replace("？", "\n")
                        )
                        putString(
                            "intent_font_family_name",
                            item.mTypefaceName
                        )
                    }
                )
                .startFragment(TypefaceDetailFragment::class.java)
        }
    }
}
