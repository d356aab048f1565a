/*
 * List fragment base whose only addition is applying ActivityUtil styling to the host activity.
 */
package com.altetec.ime.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel
import util.ActivityUtil

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseListFragment<VB, VM, T>() {

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after super, once the fragment has an activity; activity is nullable here and
        // passed to applyStyle as is.
        ActivityUtil.applyStyle(activity)
    }
}
