/*
 * Keeps the typeface detail layout in step with its view model and fragment. The list title, font
 * and sample poem come from the view model, the download view forwards clicks to the fragment, and
 * the keyboard preview takes the active theme. Setting either variable marks a dirty bit and asks
 * for a rebind. executeBindings later reads and clears the bits under the lock and refreshes only
 * the views whose bits are set. Nothing inside the view model is observed, so its values are read
 * once per pass.
 */
package com.altetec.ime.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import binding.BindingAdapters
import com.altetec.ime.BR
import com.altetec.ime.module.typeface.TypefaceDetailFragment
import com.altetec.ime.module.typeface.TypefaceDetailViewModel
import com.altetec.ime.module.typeface.applyAssetTypeface
import com.valmetia.imemodule.data.theme.Theme
import com.valmetia.imemodule.data.theme.ThemeManager
import com.valmetia.imemodule.view.keyboard.KeyboardPreviewView

/**
 * The os array is filled by mapBindings: index 0 is the root, 1 the preview, 2 and 3 the text
 * views, and 4 the download view.
 */
open class ActivityTypefaceDetailBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<out Any?>?
) : ActivityTypefaceDetailBinding(
    bindingComponent,
    root,
    0,
    os!![4] as TextView?,
    os!![1] as KeyboardPreviewView?
) {
    // bit 0: vm changed, bit 1: page changed, bit 2: full rebind
    private var mDirtyFlags: Long = -1L

    private val mboundView0: android.widget.LinearLayout
    private val mboundView2: android.widget.TextView
    private val mboundView3: android.widget.TextView
    /**
     * Cached across passes so that a new page reuses one listener instead of allocating another.
     */
    private var mPageOnClickDownLoadAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
                return mDirtyFlags != 0L
            }
    }
    override fun invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but bit 2 lies inside both the 0x5 and 0x6 masks,
                // so every section of executeBindings runs.
                mDirtyFlags = 4L
        }
        requestRebind()
    }
    /**
     * BR.vm maps to the vm and BR.page to the page. Any other id is reported as unhandled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.vm -> {
                setVm(variable as com.altetec.ime.module.typeface.TypefaceDetailViewModel?)
                return true
            }
            BR.page -> {
                setPage(variable as com.altetec.ime.module.typeface.TypefaceDetailFragment?)
                return true
            }
            else -> return false
        }
    }

    override fun setVm(Vm: com.altetec.ime.module.typeface.TypefaceDetailViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }
    override fun setPage(Page: com.altetec.ime.module.typeface.TypefaceDetailFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * No observable is registered here, so a change inside the view model's fields does not
     * rebind; only setVm, setPage or invalidateAll do.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // The flags are copied and cleared under the lock, so a flag set while bindings run is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var PreviewTheme: Theme? = null
        var VmFontListTitleGet: String? = null
        var VmFontFamilyNameGet: String? = null
        var VmFontPoemGet: String? = null
        var PageOnClickDownLoadAndroidViewView: OnClickListenerImpl? = null
        val Vm = mVm
        val Page = mPage

        if ((dirtyFlags and 0x4L) != 0L) {
                    PreviewTheme = ThemeManager.getActiveTheme()
        }
        // 0x5 covers the vm bit and the full-rebind bit. With a null vm the three strings stay
        // null and both text views are cleared.
        if ((dirtyFlags and 0x5L) != 0L && Vm != null) {
                    VmFontPoemGet = Vm.fontPoem
                    VmFontFamilyNameGet = Vm.fontFamilyName
                    VmFontListTitleGet = Vm.fontListTitle
        }
        // Example: setPage alone gives flags 0x2, which hits 0x6 but neither 0x5 nor 0x4, so only
        // the click listener is rebound.
        if ((dirtyFlags and 0x6L) != 0L) {
            if(Page== null){
                    PageOnClickDownLoadAndroidViewView = null
            } else {
                    var PageOnClickDownLoadAndroidViewViewOnClickListener = mPageOnClickDownLoadAndroidViewViewOnClickListener
                    if(PageOnClickDownLoadAndroidViewViewOnClickListener == null){
                        PageOnClickDownLoadAndroidViewViewOnClickListener = OnClickListenerImpl()
                        mPageOnClickDownLoadAndroidViewViewOnClickListener = PageOnClickDownLoadAndroidViewViewOnClickListener
                    }
                    // Points the cached listener at the current page; the same instance comes back
                    // each time.
                    PageOnClickDownLoadAndroidViewView = PageOnClickDownLoadAndroidViewViewOnClickListener.setValue(Page)
            }
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            BindingAdapters.setOnClick(this.clickDownload, PageOnClickDownLoadAndroidViewView)
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, VmFontListTitleGet)
            // With no vm yet the poem keeps its typeface. The typeface is applied before the poem
            // text is set.
            VmFontFamilyNameGet?.let { this.mboundView3.applyAssetTypeface(it) }
            TextViewBindingAdapter.setText(this.mboundView3, VmFontPoemGet)
        }
        if ((dirtyFlags and 0x4L) != 0L) {
            // PreviewTheme was read under the same 0x4 bit in this pass, so a theme change reaches
            // the preview only through invalidateAll.
            this.preview.setTheme(PreviewTheme!!)
        }
    }
    // Listener Stub Implementations
    class OnClickListenerImpl : View.OnClickListener{
        private var value: com.altetec.ime.module.typeface.TypefaceDetailFragment? = null
        fun setValue(value: com.altetec.ime.module.typeface.TypefaceDetailFragment?): OnClickListenerImpl?{
            this.value = value
            return if (value == null) null else this
        }
        override fun onClick(arg0: View){
            // Passes the clicked view to the fragment held from the last setValue call.
            value!!.onClickDownLoad(arg0)
        }
    }
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
    /**
     * mapBindings collects the layout's five tagged views into the array that the private
     * constructor reads.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View): this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds))

    init {
        // The binding tags on each view are cleared, setRootTag then links the root to this
        // binding, and invalidateAll schedules the first full pass.
        this.clickDownload.setTag(null)
        this.mboundView0 = os!![0] as android.widget.LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView2 = os!![2] as android.widget.TextView
        this.mboundView2.setTag(null)
        this.mboundView3 = os!![3] as android.widget.TextView
        this.mboundView3.setTag(null)
        this.preview.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}
