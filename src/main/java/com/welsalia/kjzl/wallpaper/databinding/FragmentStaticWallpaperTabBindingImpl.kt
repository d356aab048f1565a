/*
 * Implements the tab binding. A four-slot view map puts the root at slot 0 and the tab layout, top
 * bar and pager at slots 1 to 3, and the constructor casts each to its type. After the root's tag
 * is cleared and the root is tagged with this binding, nothing more is bound, so setting the view
 * model just stores it.
 */
package com.welsalia.kjzl.wallpaper.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.altetec.ime.BR
import com.google.android.material.tabs.TabLayout
import com.qmuiteam.qmui.widget.QMUITopBar
import com.welsalia.kjzl.wallpaper.R
import com.welsalia.kjzl.wallpaper.module.wallpaper.staticwallpaper.StaticWallpaperTabViewModel

/** No expression reads viewModel here: binding only captures the three views and keeps it. */
class FragmentStaticWallpaperTabBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : FragmentStaticWallpaperTabBinding(component, view, 0, os[1] as TabLayout, os[2] as QMUITopBar, os[3] as ViewPager) {

    /**
     * 4 is the size of the array: the root plus the three mapped views.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds)
    )

    init {
        (os[0] as View).tag = null
        setRootTag(view)
    }

    override fun setViewModel(viewModel: StaticWallpaperTabViewModel?) {
        mViewModel = viewModel
    }

    // 15 is viewModel; any other id belongs to another binding.
    override fun setVariable(variableId: Int, variable: Any?): Boolean =
        (BR.viewModel == variableId).also { if (it) setViewModel(variable as StaticWallpaperTabViewModel?) }

    override fun executeBindings() = Unit

    override fun hasPendingBindings() = false

    override fun invalidateAll() = Unit

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    companion object {
        /**
         * Each index must equal the slot the constructor casts for that view; swapping two entries
         * would make a cast fail.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tabLayout, 1)
            put(R.id.topBar, 2)
            put(R.id.vpContent, 3)
        }
    }
}
