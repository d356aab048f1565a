/*
 * Binds a FontItemBean to a row holding a sample text view and a name view. setItemModel stores
 * the bean, sets bit 1 and requests a rebind. executeBindings reads the poem, name and typeface
 * name from the bean and writes the poem and name to the views, then starts a main-scope coroutine
 * that applies the typeface to the sample text. A null bean writes null text to both views and
 * passes a null typeface name.
 */
package com.altetec.ime.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.altetec.ime.BR
import com.altetec.ime.data.bean.FontItemBean
import com.altetec.ime.module.typeface.AssetTypefaceSetter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Slot 2 is the name view handed to the base class as tvTypeName; slots 0 and 1 stay in this
 * class.
 */
class ItemFontListviewBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ItemFontListviewBinding(component, view, 0, (os[2] as TextView)) {
    private var mDirtyFlags: Long
    private val mboundView0: LinearLayout
    private val mboundView1: TextView
    override fun executeBindings() {
        var mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val mItem: FontItemBean? = this.mItemModel
        var mPoem: String? = null
        var mName: String? = null
        var mTypefaceName: String? = null
        // Both blocks use the mask 3, so either a new bean (bit 1) or invalidateAll (bit 2)
        // refreshes all three values.
        if (mDirtyFlags and 3L != 0L) {
            if (mItem != null) {
                mPoem = mItem.mPoem
                mName = mItem.mName
                mTypefaceName = mItem.mTypefaceName
            }
        }
        if (mDirtyFlags and 3L != 0L) {
            TextViewBindingAdapter.setText(mboundView1, mPoem)
            // Each rebind launches a new MainScope coroutine running AssetTypefaceSetter on the
            // sample view, so the typeface is applied asynchronously rather than within this call.
            MainScope().launch(
                block = AssetTypefaceSetter(mboundView1, mTypefaceName)
            )
            TextViewBindingAdapter.setText(tvTypeName, mName)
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
        if (BR.itemModel == variableId) {
            setItemModel(variable as FontItemBean?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItemModel(mItemModel: FontItemBean?) {
        this.mItemModel = mItemModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1 }
        notifyPropertyChanged(BR.itemModel)
        super.requestRebind()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    /**
     * mapBindings is asked for three slots: the root at 0, the sample text at 1 and the name view
     * at 2.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds)
    )

    init {
        this.mDirtyFlags = -1
        this.mboundView0 = os[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = os[1] as TextView
        this.mboundView1.setTag(null)
        tvTypeName!!.setTag(null)
        setRootTag(view)
        invalidateAll()
    }
}
