/*
 * Binds a GoodInfoWrap to one purchase option row. Its observable select flag drives the row's
 * selected state, and its GoodInfo fills the title, price, original price, bottom copy and corner
 * copy. Bit 1 tracks the select flag, bit 2 the vm variable and bit 4 a full invalidation, so a
 * change to select alone re-runs only setSelected, while a new vm or invalidateAll redraws every
 * text. updateRegistration subscribes to the current vm's select flag, and changes to it come back
 * through onFieldChange into onChangeVmSelect, which sets bit 1.
 */
package com.altetec.ime.databinding

import android.text.Html
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import binding.BindingAdapters
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.altetec.ime.BR
import com.altetec.ime.R

/**
 * The 1 passed to the base class is the count of observed fields, matching the single select flag
 * registered at local id 0; the views in slots 3, 2 and 7 go to the base class, slot 7 being the
 * tv_hot view found by id.
 */
class ItemVipBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ItemVipBinding(component, view, 1, (os[3] as TextView), (os[2] as TextView), (os[7] as TextView)) {
    private var mDirtyFlags: Long
    private val mboundView0: ConstraintLayout

    private val mboundView1: LinearLayout
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView
    override fun executeBindings() {
        var mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val vm: GoodInfoWrap? = this.mVm
        var priceText: CharSequence? = null
        var selected = false
        var angleCopyVisible = false
        var bottomCopy: String? = null
        var angleCopy: String? = null
        var name: String? = null
        var goodsInfo: GoodInfo? = null
        // The mask 7 covers all three bits, so the select flag is re-read on any change; the inner
        // mask 6 excludes bit 1, so only a new vm or invalidateAll recomputes the texts.
        if (mDirtyFlags and 7L != 0L) {
            val selectGet: ObservableBoolean? = if (vm != null) vm.select else null
            // This ties local id 0 to the current vm's select flag; with a null vm nothing is
            // observed and selected falls back to false.
            updateRegistration(0, selectGet)
            selected = if (selectGet != null) selectGet.get() else false
            if (mDirtyFlags and 6L != 0L) {
                goodsInfo = if (vm != null) vm.goodInfo else null
                var copyStyle: String? = null
                var originalPrice: Double? = null
                if (goodsInfo != null) {
                    name = goodsInfo.name
                    copyStyle = goodsInfo.copyStyle
                    originalPrice = goodsInfo.originalPrice
                    bottomCopy = goodsInfo.bottomCopy
                    angleCopy = goodsInfo.angleCopy
                }
                // midline is true only for the exact string "midline"; a null copyStyle gives
                // false.
                val midline = copyStyle == "midline"
                if (mDirtyFlags and 6L != 0L) {
                    if (midline) {
                        mDirtyFlags =
                            mDirtyFlags or 0x10L or 0x40L
                    } else {
                        mDirtyFlags = mDirtyFlags or 0x8L or 0x20L
                    }
                }
                // angleCopyVisible is false only for an empty string; a null angleCopy counts as
                // visible.
                val angleCopyEmpty = if (angleCopy != null) angleCopy.isEmpty() else false
                val closeTag = if (midline) "</s>" else ""
                angleCopyVisible = !angleCopyEmpty
                // the original price is struck through for the "midline" copy style
                val priceHtml = (if (midline) "<s>" else "") + "\uffe5" + originalPrice
                priceText = Html.fromHtml(priceHtml + closeTag)
            }
        }
        if (mDirtyFlags and 7L != 0L) {
            mboundView1.setSelected(selected)
        }
        if (mDirtyFlags and 6L != 0L) {
            TextViewBindingAdapter.setText(mboundView4, priceText)
            TextViewBindingAdapter.setText(mboundView5, bottomCopy)
            TextViewBindingAdapter.setText(mboundView6, angleCopy)
            BindingAdapters.setVisible(mboundView6, angleCopyVisible, View.INVISIBLE)
            // price is written only when goodsInfo is present, so with no GoodInfo it keeps its
            // previous text while the other views are set to null.
            if (goodsInfo != null) {
                price.setText("" + AhzyVipViewModel.formatPrice(goodsInfo, false))
            }
            TextViewBindingAdapter.setText(title, name)
        }
    }

    private fun onChangeVmSelect(vmSelect: ObservableBoolean?, fieldId: Int): Boolean {
        // fieldId 0 is the id an ObservableBoolean reports when its value is set; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 1 }
            return true
        }
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        return false
    }

    override fun invalidateAll() {
        // 4 is the invalidation bit, and it falls inside both masks 7 and 6, so both the select
        // pass and the text pass run.
        synchronized(this) { mDirtyFlags = 4 }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmSelect(`object` as ObservableBoolean?, fieldId)
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.vm == variableId) {
            setVm(variable as GoodInfoWrap?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setVm(mVm: GoodInfoWrap?) {
        this.mVm = mVm
        // Only bit 2 is set here, but the mask 7 includes it, so the select registration is also
        // moved to the new vm's flag.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2 }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            sViewsWithIds!!.put(R.id.tv_hot, 7)
        }
    }

    /**
     * mapBindings is asked for eight slots, 0 to 7: slots 0, 1, 4, 5 and 6 stay in this class, and
     * slots 2, 3 and 7 go to the base class.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds)
    )

    init {
        this.mDirtyFlags = -1
        this.mboundView0 = os[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = os[1] as LinearLayout
        this.mboundView1.setTag(null)
        this.mboundView4 = os[4] as TextView
        this.mboundView4.setTag(null)
        this.mboundView5 = os[5] as TextView
        this.mboundView5.setTag(null)
        this.mboundView6 = os[6] as TextView
        this.mboundView6.setTag(null)
        price!!.setTag(null)
        title!!.setTag(null)
        setRootTag(view)
        invalidateAll()
    }
}
