package com.altetec.ime.module.home

import android.view.View
import com.welsalia.base.util.ActivityStarter
import com.altetec.ime.module.skin.SkinTabFragment

/** The home page's search bar: it opens the skins, listed by category. */
class SearchClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        ActivityStarter(v.context).startFragment(SkinTabFragment::class.java)
    }
}
