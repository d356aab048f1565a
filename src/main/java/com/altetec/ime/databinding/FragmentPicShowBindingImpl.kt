/*
 * Binds a ShowImageFragment to a layout with one root LinearLayout, two ImageViews, two
 * CheckedTextViews and a ViewPager2, and wires the four clickable views to actions on that
 * fragment. setPage stores the fragment, sets dirty bit 1 and requests a rebind. executeBindings
 * later takes and clears the dirty bits under the lock and, when either bit is set, reuses or
 * creates one listener object per action and points it at the current fragment. The left and right
 * views step the pager's page index, the third runs a save behind a storage permission request,
 * and the fourth launches a share in the fragment's lifecycle scope.
 */
package com.altetec.ime.databinding

import adapter.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.welsalia.common.CommonPermissionUtil
import com.welsalia.permission.FragmentDescriptionDialog
import com.welsalia.permission.FragmentPermissionCallback
import com.welsalia.permission.PermissionHelper
import com.altetec.ime.BR
import com.altetec.ime.R
import com.altetec.ime.module.pic.OnSaveClickAction
import com.altetec.ime.module.pic.shareImage
import com.altetec.ime.module.pic.ShowImageFragment
import com.rainy.dialog.DialogBuilder
import kotlinx.coroutines.launch
import permissions.PermissionChecker
import permissions.PermissionListUtil
import permissions.PermissionRequest
import util.ToastUtil

/**
 * The private constructor receives the views that mapBindings found: slots 0 to 4 are the tagged
 * views kept in mboundView fields, and slot 5 is the view_pager view handed to the base class.
 */
class FragmentPicShowBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : FragmentPicShowBinding(component, view, 0, (os[5] as ViewPager2)) {
    /**
     * Listener objects are cached in these fields across rebinds, so each executeBindings call
     * only re-targets them at the current page rather than allocating new ones.
     */
    private var mPageGoShareAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageLeftCheckAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageRightCheckAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageSaveOnceAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    /**
     * Bit 1 marks the page variable as changed and bit 2 marks a full invalidation; the init block
     * starts at -1 so every bit is set before the first bind.
     */
    private var mDirtyFlags: Long
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView2: ImageView
    private val mboundView3: CheckedTextView
    private val mboundView4: CheckedTextView
    /**
     * The dirty bits are copied and cleared inside synchronized(this), so a setPage call that
     * lands during the bind sets fresh bits and schedules another pass instead of being lost.
     */
    override fun executeBindings() {
        var mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val mPage: ShowImageFragment? = this.mPage
        var mPageGoShareAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var mPageLeftCheckAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var mPageRightCheckAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        var mPageSaveOnceAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
        // The mask 3 covers both bits, so either a new page or invalidateAll rebuilds the
        // listeners; with a null page the locals stay null and the views get null listeners.
        if (mDirtyFlags and 3L != 0L) {
            if (mPage != null) {
                var goShareListener = this.mPageGoShareAndroidViewViewOnClickListener
                if (goShareListener == null) {
                    goShareListener = OnClickListenerImpl()
                    this.mPageGoShareAndroidViewViewOnClickListener = goShareListener
                }
                // For a non-null page, setValue returns the listener itself, so this local ends up
                // the same object as the cached field.
                mPageGoShareAndroidViewViewOnClickListener =
                    goShareListener.setValue(mPage)
                var leftCheckListener = this.mPageLeftCheckAndroidViewViewOnClickListener
                if (leftCheckListener == null) {
                    leftCheckListener = OnClickListenerImpl1()
                    this.mPageLeftCheckAndroidViewViewOnClickListener = leftCheckListener
                }
                mPageLeftCheckAndroidViewViewOnClickListener =
                    leftCheckListener.setValue(mPage)
                var rightCheckListener = this.mPageRightCheckAndroidViewViewOnClickListener
                if (rightCheckListener == null) {
                    rightCheckListener = OnClickListenerImpl2()
                    this.mPageRightCheckAndroidViewViewOnClickListener = rightCheckListener
                }
                mPageRightCheckAndroidViewViewOnClickListener =
                    rightCheckListener.setValue(mPage)
                var saveOnceListener = this.mPageSaveOnceAndroidViewViewOnClickListener
                if (saveOnceListener == null) {
                    saveOnceListener = OnClickListenerImpl3()
                    this.mPageSaveOnceAndroidViewViewOnClickListener = saveOnceListener
                }
                mPageSaveOnceAndroidViewViewOnClickListener =
                    saveOnceListener.setValue(mPage)
            }
        }
        // This block runs after the listener block, so all four views get listeners aimed at the
        // same page, or null when no page is set.
        if (mDirtyFlags and 3L != 0L) {
            BindingAdapters.setClickListener(mboundView1, mPageLeftCheckAndroidViewViewOnClickListener)
            BindingAdapters.setClickListener(mboundView2, mPageRightCheckAndroidViewViewOnClickListener)
            BindingAdapters.setClickListener(mboundView3, mPageSaveOnceAndroidViewViewOnClickListener)
            BindingAdapters.setClickListener(mboundView4, mPageGoShareAndroidViewViewOnClickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        return false
    }

    override fun invalidateAll() {
        // Assigning 2 replaces any pending bits rather than adding to them; 2 still falls inside
        // the mask 3 that executeBindings checks.
        synchronized(this) { mDirtyFlags = 2 }
        requestRebind()
    }

    /**
     * No observable fields are registered by this binding, so there is never a field change to
     * react to.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // BR.page is the same id that setPage passes to notifyPropertyChanged. Any other id returns
        // false so other bindings can handle it.
        if (BR.page == variableId) {
            setPage(variable as ShowImageFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(mPage: ShowImageFragment?) {
        this.mPage = mPage
        // Bit 1 is set under the same lock that executeBindings uses to read the flags;
        // notifyPropertyChanged then tells observers of this binding, and requestRebind schedules
        // executeBindings.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1 }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            // view_pager has no binding expression, so it is found by id and put in slot 5;
            // mapBindings is told there are 6 slots, 0 to 5.
            sViewsWithIds!!.put(R.id.view_pager, 5)
        }
    }

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds)
    )

    init {
        this.mDirtyFlags = -1
        // Each view is cast from its slot in os and its tag is cleared once the field holds it;
        // setRootTag then ties the root view to this binding.
        this.mboundView0 = os[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = os[1] as ImageView
        this.mboundView1.setTag(null)
        this.mboundView2 = os[2] as ImageView
        this.mboundView2.setTag(null)
        this.mboundView3 = os[3] as CheckedTextView
        this.mboundView3.setTag(null)
        this.mboundView4 = os[4] as CheckedTextView
        this.mboundView4.setTag(null)
        setRootTag(view)
        // Calling invalidateAll last schedules the first executeBindings once every field is
        // assigned.
        invalidateAll()
    }

    class OnClickListenerImpl : View.OnClickListener {
        private var value: ShowImageFragment? = null
        /**
         * The page is read with !!, so this relies on setValue having supplied a non-null page;
         * shareImage runs as a coroutine tied to the fragment's lifecycle.
         */
        override fun onClick(view: View) {
            val value = this.value!!
            value.lifecycleScope.launch { value.shareImage() }
        }

        /**
         * Returning null for a null page lets the caller pass the result straight to the view,
         * which then has no listener.
         */
        fun setValue(value: ShowImageFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: ShowImageFragment? = null
        override fun onClick(view: View) {
            // Moving back is allowed only above position 0. From 3, the prefix decrement sets the
            // fragment's currentPosition to 2 first, and that same 2 is assigned to the pager's
            // currentItem.
            if (value!!.currentPosition != 0) {
                value!!.binding.viewPager.currentItem =
                    --value!!.currentPosition
            } else {
                ToastUtil.show(value!!, "已经是第一个了")
            }
        }

        fun setValue(value: ShowImageFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: ShowImageFragment? = null
        override fun onClick(view: View) {
            // The upper bound is the last index of the view model's images. With 5 items,
            // position 4 shows the toast instead of moving.
            if (value!!.currentPosition != value!!.getViewModel().images.lastIndex) {
                // The prefix increment updates the fragment's currentPosition before the
                // assignment, so from 2 both the field and the pager's currentItem become 3.
                value!!.binding.viewPager.currentItem =
                    ++value!!.currentPosition
            } else {
                ToastUtil.show(value!!, "已经是最后一个了")
            }
        }

        fun setValue(value: ShowImageFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: ShowImageFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            // The save action is built first and passed to FragmentPermissionCallback together
            // with the fragment, so that callback decides what runs once the request completes.
            val success = OnSaveClickAction(value)
            val permissionList = listOf("android.permission.WRITE_EXTERNAL_STORAGE")
            // When the permission is missing, the description dialog is shown and kept in
            // PermissionHelper.currentDialog. The request below runs either way.
            if (!PermissionChecker.isGranted(value.requireContext(), permissionList)) {
                CommonPermissionUtil.logPermission()
                DialogBuilder.create(FragmentDescriptionDialog(value))
                    .also { PermissionHelper.currentDialog = it }
                    .show(value)
            }
            val activity: FragmentActivity? = value.activity
            // The request is built from the fragment's activity, which is null when the fragment
            // is not attached.
            val request = PermissionRequest(activity)
            val requestPermissions = request.permissions
            // The storage permission is added only if the request's list does not already hold it,
            // so it is listed once.
            if (!PermissionListUtil.contains("android.permission.WRITE_EXTERNAL_STORAGE", requestPermissions)) {
                requestPermissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
            }
            request.request(FragmentPermissionCallback(null, value, success, null))
        }

        fun setValue(value: ShowImageFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }
}
