/*
 * Implements the details binding without any expression. Construction maps the layout into a
 * two-slot view array, hands slot 1 to the base class as the pager and tags the root with this
 * binding. setViewModel only stores the value, so every rebind hook does nothing and no rebind is
 * ever pending.
 */
package com.welsalia.kjzl.wallpaper.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.altetec.ime.BR
import com.welsalia.kjzl.wallpaper.R
import com.welsalia.kjzl.wallpaper.module.wallpaper.staticwallpaper.StaticWallpaperDetailsViewModel

/** viewModel is kept but read by no expression; the pager is filled by the fragment. */
class FragmentStaticWallpaperDetailsBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : FragmentStaticWallpaperDetailsBinding(component, view, 0, os[1] as ViewPager) {

    /**
     * mapBindings fills the array by index: slot 0 is the root, and the pager goes to slot 1
     * through sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds)
    )

    init {
        (os[0] as View).tag = null
        setRootTag(view)
    }

    override fun setViewModel(viewModel: StaticWallpaperDetailsViewModel?) {
        mViewModel = viewModel
    }

    /**
     * An id other than BR.viewModel returns false and stores nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean =
        (BR.viewModel == variableId).also { if (it) setViewModel(variable as StaticWallpaperDetailsViewModel?) }

    override fun executeBindings() = Unit

    override fun hasPendingBindings() = false

    override fun invalidateAll() = Unit

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    companion object {
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.vpIconDetail, 1) }
    }
}
