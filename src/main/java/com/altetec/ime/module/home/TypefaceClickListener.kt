/*
 * Like the skin listener, but it passes TypefaceFragment's class name, so every click opens the
 * typeface page inside FragmentAttachActivity, started from the home fragment.
 */
package com.altetec.ime.module.home

import android.view.View
import com.welsalia.base.util.ActivityStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.altetec.ime.module.typeface.TypefaceFragment

class TypefaceClickListener(val fragment: HomeFragment): View.OnClickListener {
    override fun onClick(v: View?) {
            ActivityStarter(fragment).startFragment(TypefaceFragment::class.java.name, FragmentAttachActivity::class.java, null)
    }

}
