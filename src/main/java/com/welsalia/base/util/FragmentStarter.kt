package com.welsalia.base.util

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Opens a fragment with the arguments put here, through [ActivityStarter]. */
class FragmentStarter(private val fragment: Fragment) {
    private var bundle: Bundle? = null

    fun putBundleExtra(bundle: Bundle): FragmentStarter = apply { this.bundle = bundle }

    fun startFragment(fragmentClass: Class<out Fragment>) = ActivityStarter(fragment).startFragment(fragmentClass, bundle)
}
