/*
 * On every click, an ActivityStarter built from the home fragment starts FragmentAttachActivity,
 * naming SkinTabFragment by class name as the fragment to show.
 */
package com.altetec.ime.module.home

import android.view.View
import com.welsalia.base.util.ActivityStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.altetec.ime.module.skin.SkinTabFragment

class SkinClickListener(val fragment: HomeFragment): View.OnClickListener {
    override fun onClick(v: View?) {
            ActivityStarter(fragment).startFragment(SkinTabFragment::class.java.name, FragmentAttachActivity::class.java, null)
    }

}
