/*
 * Binds the "mine" screen's views to a MineFragment page and a MineViewModel, and redraws only the
 * parts whose inputs changed. Setters and LiveData callbacks OR bits into mDirtyFlags under a lock
 * and then request a rebind. executeBindings later takes the flags, reads the global user
 * LiveData, the view model's login and expiry texts and the page, and pushes text, images,
 * visibility and click listeners into the views. Three LiveData sources are watched through
 * registration slots 0, 1 and 2, and their change callbacks feed the same flags. Eight small
 * listener classes each forward one click to one page method.
 */
package com.altetec.ime.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import binding.BindingAdapters
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.util.VipUtil
import com.welsalia.modulecommon.view.MenuItemView
import com.altetec.ime.BR
import com.altetec.ime.R
import com.altetec.ime.module.mine.MineFragment
import com.altetec.ime.module.mine.MineViewModel
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

/**
 * The private constructor receives the views that mapBindings found, in a 15-slot array. It hands
 * the named views to the superclass by slot index and passes 3 as the number of observed LiveData
 * slots used by updateLiveDataRegistration.
 */
class FragmentMineBindingImpl private constructor(
    component: DataBindingComponent?, view: View,
    items: Array<Any?>
) :
    FragmentMineBinding(component, view, 3, items[11] as MenuItemView, items[6] as TextView, items[2] as QMUIRadiusImageView, items[3] as TextView, items[14] as TextView, items[13] as ImageView, items[5] as TextView, items[4] as TextView) {
    /**
     * Cached listener instances. Each is created on the first rebind that has a non-null page and
     * is reused afterwards, so a new page only swaps the target inside each listener.
     */
    private var mPageOnClickAccountSettingAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mPageOnClickAgreementAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
    private var mPageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl6? = null
    private var mPageOnClickLoginAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickPolicyAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl7? = null
    private var mPageOnClickVipAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Dirty bits are 0x1 login text, 0x2 user LiveData, 0x4 expiry text, 0x8 page, 0x10 view model
     * and 0x20 full refresh. Bits 0x40 to 0x800 are set only on the local copy inside
     * executeBindings. Starting at -1 marks everything dirty until init calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1

    /**
     * Views that have no field in the superclass, kept here because executeBindings sets their
     * visibility or click listener.
     */
    private val mboundView0: NestedScrollView
    private val mboundView1: Group
    private val mboundView10: MenuItemView
    private val mboundView12: MenuItemView
    private val mboundView7: MenuItemView
    private val mboundView8: MenuItemView
    private val mboundView9: MenuItemView

    /**
     * mapBindings walks the layout and fills a 15-entry array: tagged views go in slots 0 to 12,
     * and the two ids in sViewsWithIds go in slots 13 and 14.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, sIncludes, sViewsWithIds))

    /**
     * Sets bit 0x10, which falls inside the masks for the user block, the vip text and both view
     * model texts, so all of these are re-read on the next pass.
     */
    override fun setViewModel(viewModel: MineViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Sets bit 0x8, which only the 0x28 mask tests, so a new page rebuilds and reattaches the
     * click listeners without touching any text.
     */
    override fun setPage(page: MineFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Returns false for any id other than BR.page or BR.viewModel, leaving the variable unset.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.page == variableId) {
            setPage(variable as MineFragment?)
        } else {
            if (BR.viewModel != variableId) {
                return false
            }
            setViewModel(variable as MineViewModel?)
        }
        return true
    }


    /**
     * Runs after the fields above are assigned. It clears each bound view's tag, attaches the
     * binding to the root view and schedules the first full bind.
     */
    init {
        mboundView0 = items[0] as NestedScrollView
        mboundView0.tag = null
        mboundView1 = items[1] as Group
        mboundView1.tag = null
        mboundView10 = items[10] as MenuItemView
        mboundView10.tag = null
        mboundView12 = items[12] as MenuItemView
        mboundView12.tag = null
        mboundView7 = items[7] as MenuItemView
        mboundView7.tag = null
        mboundView8 = items[8] as MenuItemView
        mboundView8.tag = null
        mboundView9 = items[9] as MenuItemView
        mboundView9.tag = null
        menuVersion.tag = null
        payNow.tag = null
        userHead.tag = null
        userName.tag = null
        vipText.tag = null
        welcome.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Replaces all bits with 0x20 instead of OR-ing it in. 0x20 alone is part of every mask that
     * executeBindings tests, so every view gets written.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20
        }
        requestRebind()
    }

    /**
     * Reports true while any bit is set, that is, between a setter or LiveData callback and the
     * next executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 is the login text, 1 the
     * global user and 2 the expiry text. Any other slot is ignored and reports no change.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelLoginText(`object` as LiveData<String>?, fieldId)
            }
            1 -> {
                return onChangeAhzyUserLiveData(`object` as AhzyGlobalLiveData.AhzyUserLiveData?, fieldId)
            }
            2 -> {
                return onChangeViewModelVipPrompt(`object` as LiveData<String>?, fieldId)
            }
        }
        return false
    }

    /**
     * Only fieldId 0, a change of the whole observed value, sets the bit and returns true. Other
     * ids return false and cause no rebind. The two handlers below follow the same rule with bits
     * 0x2 and 0x4.
     */
    private fun onChangeViewModelLoginText(viewModelLoginText: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }
    private fun onChangeAhzyUserLiveData(ahzyUserLiveData: AhzyGlobalLiveData.AhzyUserLiveData?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelVipPrompt(viewModelVipPrompt: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4
            }
            return true
        }
        return false
    }

    /**
     * Copies and clears the shared flags in one locked step, so changes that arrive during the
     * pass start a fresh set. It then computes values by mask and writes only the views those
     * masks cover. Example: with only 0x1 set, the 0x35 and 0x31 tests pass, loginStatusText is
     * read, and only welcome gets new text. With only 0x8 set, just the listeners are rebuilt and
     * attached.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        var viewModelLoginText : String? = null
        var ahzyUserLiveDataMStatus = false
        var ahzyUserLiveDataNickName : String? = null
        var ahzyUserLiveDataNickNameMEmpty = false
        var viewModelVipPrompt : String? = null
        var ahzyUserLiveDataAvatarUrl : String? = null

        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        val viewModel = mViewModel
        var viewModelVipPrompt1: LiveData<String?>? = null
        var payNowVisible = false
        var vipListener: OnClickListenerImpl? = null
        var policyListener: OnClickListenerImpl1? = null
        var loginListener: OnClickListenerImpl2? = null
        var contactListener: OnClickListenerImpl3? = null
        var accountSettingListener: OnClickListenerImpl4? = null
        var agreementListener: OnClickListenerImpl5? = null
        var feedbackListener: OnClickListenerImpl6? = null
        var updateListener: OnClickListenerImpl7? = null

        // 0x36 covers user change, view model, full refresh and expiry change, because the vip
        // text depends on both the user's status and the expiry prompt. A null LiveData or a null
        // user counts as status false.
        if ((dirtyFlags and 0x36L) != 0L) {
            val ahzyUserLiveData1 = AhzyGlobalLiveData.oAhzyUserLiveData
            // Registers slot 1 again on each pass through this block, so the observer follows
            // whichever instance the global field holds now.
            updateLiveDataRegistration(1, ahzyUserLiveData1)
            val ahzyUserLiveData: User? = ahzyUserLiveData1?.value
            ahzyUserLiveDataMStatus = ahzyUserLiveData?.mStatus ?: false
            // 0x800 records status true. It makes the later block fetch the expiry prompt even
            // when 0x34 did not fire, for example when only 0x2 changed.
            if (ahzyUserLiveDataMStatus) {
                dirtyFlags = dirtyFlags or 0x800L
            } else {
                dirtyFlags = dirtyFlags or 0x400L
            }
            // Name and avatar depend only on the user (0x2) or a full refresh (0x20). With a null
            // user both stay null, so the name falls back to the fixed text.
            if ((dirtyFlags and 0x22L) != 0L) {
                if (ahzyUserLiveData != null) {
                    ahzyUserLiveDataNickName = ahzyUserLiveData.nickName
                    ahzyUserLiveDataAvatarUrl = ahzyUserLiveData.avatarUrl
                }
                ahzyUserLiveDataNickNameMEmpty = ahzyUserLiveDataNickName == null
                if (ahzyUserLiveDataNickNameMEmpty) {
                    dirtyFlags = dirtyFlags or 0x200L
                } else {
                    dirtyFlags = dirtyFlags or 0x100L
                }
            }
        }
        // Listeners need a page. With a null page every listener stays null, and the later
        // setOnClick calls receive null.
        if ((dirtyFlags and 0x28L) != 0L && page != null) {
            vipListener = (mPageOnClickVipAndroidViewViewOnClickListener
                ?: OnClickListenerImpl().also { mPageOnClickVipAndroidViewViewOnClickListener = it }).setValue(page)
            policyListener = (mPageOnClickPolicyAndroidViewViewOnClickListener
                ?: OnClickListenerImpl1().also { mPageOnClickPolicyAndroidViewViewOnClickListener = it }).setValue(page)
            loginListener = (mPageOnClickLoginAndroidViewViewOnClickListener
                ?: OnClickListenerImpl2().also { mPageOnClickLoginAndroidViewViewOnClickListener = it }).setValue(page)
            contactListener = (mPageOnClickContactAndroidViewViewOnClickListener
                ?: OnClickListenerImpl3().also { mPageOnClickContactAndroidViewViewOnClickListener = it }).setValue(page)
            accountSettingListener = (mPageOnClickAccountSettingAndroidViewViewOnClickListener
                ?: OnClickListenerImpl4().also { mPageOnClickAccountSettingAndroidViewViewOnClickListener = it }).setValue(page)
            agreementListener = (mPageOnClickAgreementAndroidViewViewOnClickListener
                ?: OnClickListenerImpl5().also { mPageOnClickAgreementAndroidViewViewOnClickListener = it }).setValue(page)
            feedbackListener = (mPageOnClickFeedbackAndroidViewViewOnClickListener
                ?: OnClickListenerImpl6().also { mPageOnClickFeedbackAndroidViewViewOnClickListener = it }).setValue(page)
            updateListener = (mPageOnClickUpdateAndroidViewViewOnClickListener
                ?: OnClickListenerImpl7().also { mPageOnClickUpdateAndroidViewViewOnClickListener = it }).setValue(page)
        }
        // 0x35 is the union of the two view-model masks below: 0x31 for the login text and 0x34
        // for the expiry text.
        if ((dirtyFlags and 0x35L) != 0L) {
            if ((dirtyFlags and 0x31L) != 0L) {
                val viewModelLoginText1 = viewModel?.loginStatusText
                updateLiveDataRegistration(0, viewModelLoginText1)
                viewModelLoginText = viewModelLoginText1?.value
            }
            // Registers slot 2 for expireText, so its changes set 0x4. With no view model the slot
            // is registered with null and the prompt stays null.
            if ((dirtyFlags and 0x34L) != 0L) {
                viewModelVipPrompt1 = viewModel?.expireText
                updateLiveDataRegistration(2, viewModelVipPrompt1)
                viewModelVipPrompt = viewModelVipPrompt1?.value
                val viewModelVipPromptMEmpty = viewModelVipPrompt == null
                if (viewModelVipPromptMEmpty) {
                    dirtyFlags = dirtyFlags or 0x80L
                } else {
                    dirtyFlags = dirtyFlags or 0x40L
                }
                // The pay button shows only when there is no expiry prompt and VipUtil.isVip() is
                // false. A non-null prompt hides it whatever the vip state.
                payNowVisible = viewModelVipPromptMEmpty && !VipUtil.isVip()
            }
        }
        // 0x22 is the user-or-full-refresh mask. Computing it once lets the name text and the
        // later image and name writes share the same test.
        val userFlags = dirtyFlags and 0x22L
        var userNameText: String? = null
        if (userFlags != 0L) {
            userNameText = if (ahzyUserLiveDataNickNameMEmpty) "\u672a\u767b\u5f55" else ahzyUserLiveDataNickName
        }
        // A member user's vip text comes from the view model's prompt
        if ((dirtyFlags and 0x800L) != 0L) {
            // Reuses the LiveData fetched above when 0x34 was set. Otherwise it is fetched here,
            // so a change in status alone still picks up the current prompt.
            if (viewModel != null) {
                viewModelVipPrompt1 = viewModel.expireText
            }
            updateLiveDataRegistration(2, viewModelVipPrompt1)
            if (viewModelVipPrompt1 != null) {
                viewModelVipPrompt = viewModelVipPrompt1.value
            }
        }
        // When status is false the vip text is a fixed string. When status is true it is the
        // prompt, which may be null and then clears the text.
        val vipTextFlags = dirtyFlags and 0x36L
        val vipTextValue: String? = if (vipTextFlags != 0L) {
            if (!ahzyUserLiveDataMStatus) "\u5f00\u901a\u4f1a\u5458\u4eab\u8d85\u591a\u6743\u76ca" else viewModelVipPrompt
        } else {
            null
        }

        // Visibility of mboundView1 and mboundView12 is read from VipUtil only on a full refresh.
        // No observed value carries it, so it changes only after invalidateAll.
        if ((dirtyFlags and 0x20L) != 0L) {
            BindingAdapters.setVisible(this.mboundView1, !VipUtil.isVip())
            BindingAdapters.setVisible(this.mboundView12, !VipUtil.isVip())
        }
        // The login listener goes to userHead, userName and welcome, so all three trigger the same
        // page action.
        if ((dirtyFlags and 0x28L) != 0L) {
            BindingAdapters.setOnClick(this.mboundView10, feedbackListener)
            BindingAdapters.setOnClick(this.mboundView12, accountSettingListener)
            BindingAdapters.setOnClick(this.mboundView7, agreementListener)
            BindingAdapters.setOnClick(this.mboundView8, policyListener)
            BindingAdapters.setOnClick(this.mboundView9, contactListener)
            BindingAdapters.setOnClick(this.menuVersion, updateListener)
            BindingAdapters.setOnClick(this.payNow, vipListener)
            BindingAdapters.setOnClick(this.userHead, loginListener)
            BindingAdapters.setOnClick(this.userName, loginListener)
            BindingAdapters.setOnClick(this.welcome, loginListener)
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            BindingAdapters.setVisible(this.payNow, payNowVisible)
        }
        // The avatar URL may be null. The mine_head_default drawable is passed as the fallback
        // image and is loaded again on each user change.
        if (userFlags != 0L) {
            BindingAdapters.setImage(this.userHead, ahzyUserLiveDataAvatarUrl, AppCompatResources.getDrawable(this.userHead.context, R.drawable.mine_head_default))
            TextViewBindingAdapter.setText(this.userName, userNameText)
        }
        if (vipTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.vipText, vipTextValue)
        }
        // The welcome text follows only the login text, view model and full refresh bits.
        if ((dirtyFlags and 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.welcome, viewModelLoginText)
        }
    }

    // Listener Stub Implementations
    // callbacks implemented for the interfaces
    class OnClickListenerImpl() : View.OnClickListener {
        /**
         * Target page, replaced by setValue on each rebind that has a page.
         */
        private var page: MineFragment? = null

        /**
         * Returns null for a null page, so the caller attaches no listener. Otherwise it returns
         * this same instance, which executeBindings caches. Every listener class below uses the
         * same contract.
         */
        fun setValue(value: MineFragment?): OnClickListenerImpl? {
            this.page = value
            return if (value == null) null else this
        }

        /**
         * Forwards the click, with the clicked view, to the page's onClickVip.
         */
        override fun onClick(arg0: View) {
            page!!.onClickVip(arg0)
        }
    }
    class OnClickListenerImpl1() : View.OnClickListener {
        private var page: MineFragment? = null

        fun setValue(value: MineFragment?): OnClickListenerImpl1? {
            this.page = value
            return if (value == null) null else this
        }

        /**
         * Forwards to onClickPolicy, bound to mboundView8.
         */
        override fun onClick(arg0: View) {
            page!!.onClickPolicy(arg0)
        }
    }
    class OnClickListenerImpl2() : View.OnClickListener {
        private var page: MineFragment? = null

        fun setValue(value: MineFragment?): OnClickListenerImpl2? {
            this.page = value
            return if (value == null) null else this
        }

        /**
         * Forwards to onClickLogin, shared by the avatar, name and welcome views.
         */
        override fun onClick(arg0: View) {
            page!!.onClickLogin(arg0)
        }
    }
    class OnClickListenerImpl3() : View.OnClickListener {
        private var page: MineFragment? = null

        fun setValue(value: MineFragment?): OnClickListenerImpl3? {
            this.page = value
            return if (value == null) null else this
        }

        /**
         * Forwards to onClickContact, bound to mboundView9.
         */
        override fun onClick(arg0: View) {
            page!!.onClickContact(arg0)
        }
    }
    class OnClickListenerImpl4() : View.OnClickListener {
        private var page: MineFragment? = null

        fun setValue(value: MineFragment?): OnClickListenerImpl4? {
            this.page = value
            return if (value == null) null else this
        }

        /**
         * Forwards to onClickAccountSetting, bound to mboundView12.
         */
        override fun onClick(arg0: View) {
            page!!.onClickAccountSetting(arg0)
        }
    }
    class OnClickListenerImpl5() : View.OnClickListener {
        private var page: MineFragment? = null

        fun setValue(value: MineFragment?): OnClickListenerImpl5? {
            this.page = value
            return if (value == null) null else this
        }

        /**
         * Forwards to onClickAgreement, bound to mboundView7.
         */
        override fun onClick(arg0: View) {
            page!!.onClickAgreement(arg0)
        }
    }
    class OnClickListenerImpl6() : View.OnClickListener {
        private var page: MineFragment? = null

        fun setValue(value: MineFragment?): OnClickListenerImpl6? {
            this.page = value
            return if (value == null) null else this
        }

        /**
         * Forwards to onClickFeedback, bound to mboundView10.
         */
        override fun onClick(arg0: View) {
            page!!.onClickFeedback(arg0)
        }
    }
    class OnClickListenerImpl7() : View.OnClickListener {
        private var page: MineFragment? = null

        fun setValue(value: MineFragment?): OnClickListenerImpl7? {
            this.page = value
            return if (value == null) null else this
        }

        /**
         * Forwards to onClickUpdate, bound to menuVersion.
         */
        override fun onClick(arg0: View) {
            page!!.onClickUpdate(arg0)
        }
    }

    /**
     * There are no included layouts. sViewsWithIds maps two views found by id rather than by
     * binding tag to slots 13 and 14, which the constructor passes on as an ImageView and a
     * TextView.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.vip_crown, 13)
            put(R.id.vip_card_title, 14)
        }
    }


}
