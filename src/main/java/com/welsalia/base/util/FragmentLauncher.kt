package com.welsalia.base.util

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment

/** Opens a fragment with [bundle] as its arguments, through [ActivityStarter]. */
class FragmentLauncher(private val context: Context) {
    var bundle: Bundle? = null

    fun launch(fragmentClass: Class<out Fragment>) = ActivityStarter(context).startFragment(fragmentClass, bundle)
}
