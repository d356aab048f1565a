/*
 * Implements the preview binding with real expressions. setPage and setViewModel store their
 * variable, set a dirty bit and request a rebind. executeBindings then takes and clears the bits
 * under the binding's lock and redoes only the affected work: wiring the page into the target and
 * set-button listeners, or loading the view model's url into ivPreview with Glide. Tapping set
 * asks for storage permission through the page's activity, then shows a confirm dialog.
 */
package com.welsalia.kjzl.wallpaper.databinding

import android.Manifest
import android.app.Dialog
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.altetec.ime.BR
import com.bumptech.glide.Glide
import com.welsalia.kjzl.wallpaper.R
import com.welsalia.kjzl.wallpaper.module.wallpaper.fragment.wallpaperpreview.DialogClickListener
import com.welsalia.kjzl.wallpaper.module.wallpaper.fragment.wallpaperpreview.SelectTabOneListener
import com.welsalia.kjzl.wallpaper.module.wallpaper.fragment.wallpaperpreview.SelectTabTwoListener
import com.welsalia.kjzl.wallpaper.module.wallpaper.fragment.wallpaperpreview.WallpaperPreviewFragment
import com.welsalia.kjzl.wallpaper.module.wallpaper.fragment.wallpaperpreview.WallpaperPreviewViewModel
import com.welsalia.permission.PermissionHelper.requestPermissionsWithDialog

/**
 * The page (id 12) gives the targets and the set button their listeners; the view model (id 15)
 * gives the picture.
 */
class FragmentWallpaperPreviewBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : FragmentWallpaperPreviewBinding(
    component, view, 0,
    os[1] as ImageView, os[2] as ImageView, os[3] as ImageView, os[4] as ImageView,
    os[5] as LinearLayout, os[6] as LinearLayout, os[7] as LinearLayout,
    os[8] as TextView, os[9] as TextView, os[10] as TextView, os[11] as TextView
) {
    /** Bit 1 means page changed, bit 2 viewModel, bit 4 a full rebind. */
    private var mDirtyFlags = -1L
    /**
     * Created on the first page rebind and then reused; setValue only swaps the page it points to.
     */
    private var mPageSetOnClickListener: OnClickListenerImpl? = null

    /**
     * 12 slots: the root at 0 and the eleven views at 1 to 11.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 12, null, sViewsWithIds)
    )

    init {
        (os[0] as View).tag = null
        setRootTag(view)
        // Replaces the initial all-ones flags with 4, so the first executeBindings does both the
        // listener work and the picture work.
        invalidateAll()
    }

    override fun setPage(page: WallpaperPreviewFragment?) {
        mPage = page
        // Uses the same lock as executeBindings, which reads and zeroes the flags in one step, so
        // a bit set during a rebind survives for the next pass.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1 }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: WallpaperPreviewViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2 }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Returns true only for BR.page and BR.viewModel; a value of the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as WallpaperPreviewFragment?)
            BR.viewModel -> setViewModel(variable as WallpaperPreviewViewModel?)
            else -> return false
        }
        return true
    }

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        val page = mPage
        // Mask 5 is the page bit or the full bit. Example: if viewModel is set before the first
        // rebind, the flags are 4 or 2 = 6, so this test passes. But page is still null, so the
        // listeners wait until setPage sets bit 1.
        if (dirtyFlags and 5L != 0L && page != null) {
            // The home screen (0) is the page's starting target; these two choose the others.
            tabLock.setOnClickListener(SelectTabOneListener(page, tvHome, ivHome, tvLock, ivLock, tvBoth, ivBoth))
            tabBoth.setOnClickListener(SelectTabTwoListener(page, tvHome, ivHome, tvLock, ivLock, tvBoth, ivBoth))
            val listener = mPageSetOnClickListener ?: OnClickListenerImpl().also { mPageSetOnClickListener = it }
            tvSet.setOnClickListener(listener.setValue(page))
        }
        // Mask 6 is the viewModel bit or the full bit, so a later setPage alone (flags 1) does not
        // reload the picture.
        if (dirtyFlags and 6L != 0L) {
            Glide.with(ivPreview).load(mViewModel?.url).into(ivPreview)
        }
    }

    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        // Assigning 4 drops any pending bits 1 and 2, which loses nothing because both masks
        // include 4.
        synchronized(this) { mDirtyFlags = 4 }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    class OnClickListenerImpl : View.OnClickListener {
        private var value: WallpaperPreviewFragment? = null

        /**
         * The picture is saved into the phone's Pictures folder before it is set, so storage is
         * asked for first; once granted, the user confirms in a dialog whose confirm button sets it.
         */
        override fun onClick(view: View) {
            // The listener is installed only after setValue with a non-null page, so the !! holds.
            val value = this.value!!
            value.requireActivity().requestPermissionsWithDialog(arrayListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                val dialog = Dialog(value.requireContext())
                dialog.setContentView(R.layout.dialog_set_wallpaper)
                dialog.findViewById<View>(R.id.tvCancel).setOnClickListener { dialog.cancel() }
                dialog.findViewById<View>(R.id.tvConfirm).setOnClickListener(DialogClickListener(dialog, value, 0))
                dialog.show()
            }
        }

        /**
         * Returns null for a null page and this otherwise; executeBindings calls it only with a
         * non-null page.
         */
        fun setValue(value: WallpaperPreviewFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        /**
         * Slots follow the constructor's casts: ImageViews at 1 to 4, LinearLayouts at 5 to 7,
         * TextViews at 8 to 11.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.ivBoth, 1)
            put(R.id.ivHome, 2)
            put(R.id.ivLock, 3)
            put(R.id.ivPreview, 4)
            put(R.id.tabBoth, 5)
            put(R.id.tabHome, 6)
            put(R.id.tabLock, 7)
            put(R.id.tvBoth, 8)
            put(R.id.tvHome, 9)
            put(R.id.tvLock, 10)
            put(R.id.tvSet, 11)
        }
    }
}
