/*
 * Implements the list binding without expressions. The mapped array's slot 0, the root, becomes
 * refreshLayout and slot 1 becomes the grid. The root's tag is then cleared and the root is tagged
 * with this binding. The view model is only stored, so the rebind hooks are empty.
 */
package com.welsalia.kjzl.wallpaper.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.altetec.ime.BR
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.welsalia.kjzl.wallpaper.R
import com.welsalia.kjzl.wallpaper.module.wallpaper.staticwallpaper.StaticWallpaperListViewModel

/** The root is the refresh layout (slot 0); viewModel is kept but read by no expression. */
class FragmentStaticWallpaperListBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : FragmentStaticWallpaperListBinding(component, view, 0, os[0] as SmartRefreshLayout, os[1] as RecyclerView) {

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds)
    )

    init {
        // refreshLayout is os[0], so clearing its tag clears the root's.
        refreshLayout.tag = null
        setRootTag(view)
    }

    override fun setViewModel(viewModel: StaticWallpaperListViewModel?) {
        mViewModel = viewModel
    }

    /**
     * Handles only BR.viewModel and returns false for any other id.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean =
        (BR.viewModel == variableId).also { if (it) setViewModel(variable as StaticWallpaperListViewModel?) }

    override fun executeBindings() = Unit

    override fun hasPendingBindings() = false

    override fun invalidateAll() = Unit

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    companion object {
        /**
         * Only the grid needs an id entry; the root reaches slot 0 without one.
         */
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.rvAllClassify, 1) }
    }
}
