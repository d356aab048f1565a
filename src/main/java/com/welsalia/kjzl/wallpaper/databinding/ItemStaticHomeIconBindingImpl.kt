/*
 * Implements the grid cell binding. Setting the wallpaper marks bit 1 and requests a rebind, and
 * executeBindings loads its url into ivIcon with Glide whenever bit 1 or the full-rebind bit 2 was
 * pending.
 */
package com.welsalia.kjzl.wallpaper.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import android.widget.ImageView
import com.altetec.ime.BR
import com.bumptech.glide.Glide
import com.welsalia.kjzl.wallpaper.R
import com.welsalia.kjzl.wallpaper.module.been.StaticIconInfo

/** Binds one wallpaper (variable viewModel, id 15): its picture is loaded into ivIcon. */
class ItemStaticHomeIconBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ItemStaticHomeIconBinding(component, view, 0, os[1] as ImageView) {

    /** Bit 1 means viewModel changed, bit 2 a full rebind. */
    private var mDirtyFlags = -1L

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds)
    )

    init {
        (os[0] as View).tag = null
        setRootTag(view)
        // Sets the flags to 2, so the first pass loads even if no wallpaper was set, with a null
        // url.
        invalidateAll()
    }

    override fun setViewModel(viewModel: StaticIconInfo?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1 }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean =
        (BR.viewModel == variableId).also { if (it) setViewModel(variable as StaticIconInfo?) }

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        // Mask 3 covers both bits. Example: a cell bound once (flags 2 or 1 = 3) loads once;
        // rebinding it to another wallpaper sets only bit 1, and the test still passes.
        if (dirtyFlags and 3L != 0L) {
            Glide.with(ivIcon).load(mViewModel?.url).into(ivIcon)
        }
    }

    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 2 }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    companion object {
        /**
         * Slot 1 is ivIcon, the index the constructor casts; slot 0 is the root.
         */
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.ivIcon, 1) }
    }
}
