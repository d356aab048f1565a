/*
 * Serves two roles, each depending on what target really is. As an activity result callback, it
 * casts target to a File and deletes it whatever the result. As a tab configuration strategy, it
 * casts target to a Context, titles position 0 with the pinyin string and titles every other
 * position with the number string.
 */
package com.altetec.ime.module.pic

import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valmetia.imemodule.R
import com.valmetia.imemodule.ui.fragment.SidebarSymbolFragment
import java.io.File

class SymbolTabCallback(val target: Any) : ActivityResultCallback<Any?>, TabLayoutMediator.TabConfigurationStrategy {
    override fun onActivityResult(result: Any?) {
        val file = target as File
        result as ActivityResult?
        file.delete()
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val titleRes: String = if (position == 0) {
            (target as Context).getString(R.string.sidebar_symbol_pinyin)
        } else {
            (target as Context).getString(R.string.sidebar_symbol_number)
        }
        tab.text = titleRes
    }

}
