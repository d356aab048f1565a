/*
 * Binds a drawable resource id to the single ImageView that forms the root of an item layout.
 * setItem stores the id, sets dirty bit 1 and asks for a rebind. executeBindings then clears the
 * bits and, when bit 1 or 2 is set, loads the drawable through AppCompatResources with the view's
 * context and shows it.
 */
package com.altetec.ime.databinding

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.altetec.ime.BR

class ItemBannerBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ItemBannerBinding(component, view, 0) {
    /**
     * The flags start at -1 so every bit is set; invalidateAll sets 2 and setItem adds 1, and both
     * fall inside the mask 3 that binding checks.
     */
    private var mDirtyFlags: Long
    private val mboundView0: ImageView
    override fun executeBindings() {
        var mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val mItem: Int? = this.mItem
        if (mDirtyFlags and 3L != 0L) {
            // A null item leaves the view's current drawable unchanged rather than clearing it.
            if (mItem != null) {
                val contextView: Context = mboundView0.context
                @DrawableRes val p1: Int = mItem.toInt()
                mboundView0.setImageDrawable(
                    AppCompatResources.getDrawable(
                        contextView,
                        p1
                    )
                )
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 2 }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.item == variableId) {
            // The value is cast to a non-null Int, so passing null for BR.item throws instead of
            // returning false.
            setItem(variable as Int)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(mItem: Int) {
        this.mItem = mItem
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1 }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    /**
     * mapBindings is asked for one slot, so os holds only the root ImageView at index 0.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 1, sIncludes, sViewsWithIds)
    )

    init {
        this.mDirtyFlags = -1
        this.mboundView0 = os[0] as ImageView
        this.mboundView0.setTag(null)
        setRootTag(view)
        invalidateAll()
    }
}
