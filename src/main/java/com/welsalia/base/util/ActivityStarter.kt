/*
 * Starts an activity whose intent carries a fragment class name and, when given, a bundle, under
 * the keys in the companion. The two-argument overload always uses FragmentAttachActivity as the
 * host.
 */
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welsalia.modulecommon.base.FragmentAttachActivity

/** Opens a fragment, given by class name, inside an activity that attaches it. */
class ActivityStarter(private val context: Context) {
    /**
     * requireContext throws if the fragment is not attached.
     */
    constructor(fragment: Fragment) : this(fragment.requireContext())

    fun startFragment(fragmentClassName: String, activityClass: Class<out Activity>, bundle: Bundle?) {
        val intent = Intent(context, activityClass).putExtra(EXTRA_FRAGMENT, fragmentClassName)
        if (bundle != null) intent.putExtra(EXTRA_BUNDLE, bundle)
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun startFragment(fragmentClass: Class<out Fragment>, bundle: Bundle? = null) =
        startFragment(fragmentClass.name, FragmentAttachActivity::class.java, bundle)

    companion object {
        const val EXTRA_FRAGMENT = "fragment_class"
        const val EXTRA_BUNDLE = "fragment_bundle"
    }
}
