/*
 * Binds the VIP purchase screen to its view model and activity. Two radio buttons show which pay
 * channel is chosen and are visible only for channels in the enabled list, and a text view sends
 * pay clicks to the activity. The view model's chosen channel (a LiveData) and enabled list (an
 * observable list) are registered as local fields 0 and 1, so changes to them set dirty bits
 * through onFieldChange and request a rebind. Radio clicks come back through ClickCallback ids 1
 * and 2 into _internalCallbackOnClick, which asks the view model to change the channel.
 */
package com.altetec.ime.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import binding.BindingAdapters
import callback.ClickCallback
import com.altetec.ime.BR
import com.altetec.ime.R
import com.welsalia.common.data.bean.PayChannel
import com.altetec.ime.module.mine.VipActivity
import com.altetec.ime.module.mine.VipViewModel

/**
 * The 2 passed up is the number of observed local fields. The views at indices 4 to 15 come from
 * the ids listed in sViewsWithIds.
 */
open class ActivityVipBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<out Any?>?
) : ActivityVipBinding(
    bindingComponent,
    root,
    2,
    os!![14] as TextView?,
    os!![13] as android.widget.LinearLayout?,
    os!![5] as androidx.constraintlayout.widget.ConstraintLayout?,
    os!![7] as androidx.constraintlayout.widget.ConstraintLayout?,
    os!![9] as androidx.constraintlayout.widget.ConstraintLayout?,
    os!![11] as androidx.constraintlayout.widget.ConstraintLayout?,
    os!![15] as TextView?,
    os!![4] as androidx.recyclerview.widget.RecyclerView?,
    os!![6] as ImageView?,
    os!![8] as ImageView?,
    os!![10] as ImageView?,
    os!![12] as ImageView?
), ClickCallback.Listener {
    // bit 0: pay channel, bit 1: enabled channels, bit 2: vm, bit 3: page, bit 4: full rebind
    private var mDirtyFlags: Long = -1L

    private val mboundView0: androidx.constraintlayout.widget.ConstraintLayout
    /**
     * Created in init with ids 1 and 2. They stay fixed for the life of the binding, so they are
     * attached only on a full rebind.
     */
    @androidx.annotation.Nullable
    private val mCallback2: View.OnClickListener?
    @androidx.annotation.Nullable
    private val mCallback1: View.OnClickListener?
    private val mboundView1: android.widget.RadioButton
    private val mboundView2: android.widget.RadioButton
    private val mboundView3: android.widget.TextView
    /**
     * Cached so that page changes reuse one listener.
     */
    private var mPageOnClickPayAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
                return mDirtyFlags != 0L
            }
    }
    override fun invalidateAll() {
        synchronized(this) {
                // Bit 4 lies inside every mask used in executeBindings, so a full rebind refreshes
                // all views.
                mDirtyFlags = 16L
        }
        requestRebind()
    }
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.vm -> {
                setVm(variable as com.altetec.ime.module.mine.VipViewModel?)
                return true
            }
            BR.page -> {
                setPage(variable as com.altetec.ime.module.mine.VipActivity?)
                return true
            }
            else -> return false
        }
    }

    override fun setVm(Vm: com.altetec.ime.module.mine.VipViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }
    override fun setPage(Page: com.altetec.ime.module.mine.VipActivity?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Field 0 is the chosen pay channel and field 1 the enabled list, matching the ids
            // given to the registration calls in executeBindings.
            0 -> {
                return onChangeVmOPayChannel(`object` as androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel>?, fieldId)
            }
            1 -> {
                return onChangeVmOPayChannelEnableList(`object` as androidx.databinding.ObservableArrayList<com.welsalia.common.data.bean.PayChannel>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeVmOPayChannel(VmOPayChannel: androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel>?, fieldId: Int): Boolean {
        when (fieldId) {
            // Only fieldId 0, a change to the whole value, is handled; any other id is ignored and
            // does not rebind.
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmOPayChannelEnableList(VmOPayChannelEnableList: androidx.databinding.ObservableArrayList<com.welsalia.common.data.bean.PayChannel>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var PageOnClickPayAndroidViewView: OnClickListenerImpl? = null
        var androidDatabindingViewDataBindingSafeUnboxVmOPayChannelEnableListContainsALIPAY: Boolean = false
        var androidDatabindingViewDataBindingSafeUnboxVmOPayChannelValueComAhzyCommonDataBeanPayChannelWEPAY: Boolean = false
        val Vm = mVm
        var androidDatabindingViewDataBindingSafeUnboxVmOPayChannelEnableListContainsWEPAY: Boolean = false
        val Page = mPage
        var androidDatabindingViewDataBindingSafeUnboxVmOPayChannelValueComAhzyCommonDataBeanPayChannelALIPAY: Boolean = false

        // 0x17 is every bit except the page bit, so a page-only change reads nothing from the view
        // model.
        if ((dirtyFlags and 0x17L) != 0L) {
            if ((dirtyFlags and 0x15L) != 0L) {
                    val VmOPayChannel = Vm?.oPayChannel
                    // Moves the observer to the current view model's LiveData. With a null vm the
                    // registration is dropped and both check flags stay false.
                    updateLiveDataRegistration(0, VmOPayChannel)
                    val VmOPayChannelValue = VmOPayChannel?.value
                    // Example: a value of WEPAY makes the WEPAY flag true and the ALIPAY flag
                    // false, so mboundView1 is checked and mboundView2 unchecked; a null value
                    // unchecks both.
                    androidDatabindingViewDataBindingSafeUnboxVmOPayChannelValueComAhzyCommonDataBeanPayChannelALIPAY = (VmOPayChannelValue) == (com.welsalia.common.data.bean.PayChannel.ALIPAY)
                    androidDatabindingViewDataBindingSafeUnboxVmOPayChannelValueComAhzyCommonDataBeanPayChannelWEPAY = (VmOPayChannelValue) == (com.welsalia.common.data.bean.PayChannel.WEPAY)
            }
            if ((dirtyFlags and 0x16L) != 0L) {
                    val VmOPayChannelEnableList = Vm?.oPayChannelEnableList
                    // Registered again on each vm change, so additions to or removals from the
                    // list set bit 1 through onChangeVmOPayChannelEnableList.
                    updateRegistration(1, VmOPayChannelEnableList)
                    // A null list leaves both flags false, which makes setVisible hide both radio
                    // buttons below.
                    if (VmOPayChannelEnableList != null) {
                        androidDatabindingViewDataBindingSafeUnboxVmOPayChannelEnableListContainsALIPAY = VmOPayChannelEnableList.contains(com.welsalia.common.data.bean.PayChannel.ALIPAY)
                        androidDatabindingViewDataBindingSafeUnboxVmOPayChannelEnableListContainsWEPAY = VmOPayChannelEnableList.contains(com.welsalia.common.data.bean.PayChannel.WEPAY)
                    }
            }
        }

        // 0x18 is the page bit plus the full-rebind bit; the cached listener is pointed at the new
        // activity.
        if ((dirtyFlags and 0x18L) != 0L) {
            if(Page== null){
                    PageOnClickPayAndroidViewView = null
            } else {
                    var PageOnClickPayAndroidViewViewOnClickListener = mPageOnClickPayAndroidViewViewOnClickListener
                    if(PageOnClickPayAndroidViewViewOnClickListener == null){
                        PageOnClickPayAndroidViewViewOnClickListener = OnClickListenerImpl()
                        mPageOnClickPayAndroidViewViewOnClickListener = PageOnClickPayAndroidViewViewOnClickListener
                    }
                    PageOnClickPayAndroidViewView = PageOnClickPayAndroidViewViewOnClickListener.setValue(Page)
            }
        }
        if ((dirtyFlags and 0x15L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, androidDatabindingViewDataBindingSafeUnboxVmOPayChannelValueComAhzyCommonDataBeanPayChannelWEPAY)
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, androidDatabindingViewDataBindingSafeUnboxVmOPayChannelValueComAhzyCommonDataBeanPayChannelALIPAY)
        }
        if ((dirtyFlags and 0x16L) != 0L) {
            BindingAdapters.setVisible(this.mboundView1, androidDatabindingViewDataBindingSafeUnboxVmOPayChannelEnableListContainsWEPAY)
            BindingAdapters.setVisible(this.mboundView2, androidDatabindingViewDataBindingSafeUnboxVmOPayChannelEnableListContainsALIPAY)
        }
        // Only a full rebind attaches the radio callbacks, because they never change after init.
        if ((dirtyFlags and 0x10L) != 0L) {
            BindingAdapters.setOnClick(this.mboundView1, this.mCallback1)
            BindingAdapters.setOnClick(this.mboundView2, this.mCallback2)
        }
        // A null page leaves PageOnClickPayAndroidViewView null, so setOnClick receives null for
        // the pay view.
        if ((dirtyFlags and 0x18L) != 0L) {
            BindingAdapters.setOnClick(this.mboundView3, PageOnClickPayAndroidViewView)
        }
    }
    // Listener Stub Implementations
    class OnClickListenerImpl : View.OnClickListener{
        private var value: com.altetec.ime.module.mine.VipActivity? = null
        fun setValue(value: com.altetec.ime.module.mine.VipActivity?): OnClickListenerImpl?{
            this.value = value
            return if (value == null) null else this
        }
        override fun onClick(arg0: View){
            // Passes the click to the activity stored by the last setValue call.
            value!!.onClickPay(arg0)
        }
    }
    // callback impls
    override fun _internalCallbackOnClick(sourceId: Int , callbackArg_0: View ){
        // callback 1 selects WeChat Pay, callback 2 selects Alipay
        val channel: PayChannel = when (sourceId) {
            1 -> com.welsalia.common.data.bean.PayChannel.WEPAY
            2 -> com.welsalia.common.data.bean.PayChannel.ALIPAY
            else -> return
        }
        // A click that arrives before a vm is set is dropped. This method does not touch the
        // buttons: their checks are recomputed in executeBindings when the pay channel LiveData
        // reports a change.
        val myVm = mVm ?: return
        myVm.changePayChannel(channel)
    }
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps views that have ids but no bindings to slots 4 to 15 of the array built by
         * mapBindings.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.recycler_view, 4)
            sViewsWithIds.put(R.id.equity_1, 5)
            sViewsWithIds.put(R.id.vip_icon_1, 6)
            sViewsWithIds.put(R.id.equity_2, 7)
            sViewsWithIds.put(R.id.vip_icon_2, 8)
            sViewsWithIds.put(R.id.equity_3, 9)
            sViewsWithIds.put(R.id.vip_icon_3, 10)
            sViewsWithIds.put(R.id.equity_4, 11)
            sViewsWithIds.put(R.id.vip_icon_4, 12)
            sViewsWithIds.put(R.id.channel_layout, 13)
            sViewsWithIds.put(R.id.agree, 14)
            sViewsWithIds.put(R.id.recheck, 15)
        }
    }
    /**
     * 16 is the total slot count: indices 0 to 3 are the bound views and 4 to 15 come from
     * sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View): this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds))

    init {
        // The binding tags are cleared on the four bound views before setRootTag links the root to
        // this binding.
        this.mboundView0 = os!![0] as androidx.constraintlayout.widget.ConstraintLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = os!![1] as android.widget.RadioButton
        this.mboundView1.setTag(null)
        this.mboundView2 = os!![2] as android.widget.RadioButton
        this.mboundView2.setTag(null)
        this.mboundView3 = os!![3] as android.widget.TextView
        this.mboundView3.setTag(null)
        setRootTag(root)
        // The callbacks are created before invalidateAll, so the first full pass, which binds them
        // under 0x10, finds them set.
        mCallback2 = ClickCallback(this, 2)
        mCallback1 = ClickCallback(this, 1)
        invalidateAll()
    }
}
