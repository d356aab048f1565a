/*
 * Fills the item_tab1_image row from an ImageBean. A bean set through setBean or setVariable is
 * stored, marked dirty and queued for a rebind. executeBindings then derives a type flag, its
 * negation and an image URL, and hands them to BindingAdapters for the FrameLayout and the
 * ImageView. All bookkeeping between these calls lives in mDirtyFlags, guarded by
 * synchronized(this).
 */
package com.altetec.ime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altetec.ime.BR;

public class ItemTab1ImageBindingImpl extends ItemTab1ImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both null: there are no included layouts and no views picked out by id alone, so mapBindings
     * fills its array only from the binding tags in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemTab1ImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTab1ImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Tags are cleared once the views are captured, since the layout tags are only needed to
        // locate the views during mapBindings.
        this.adContent.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setBean or invalidateAll call until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted; any other id returns false and leaves state unchanged.
        if (BR.bean == variableId) {
            // A variable that is not an ImageBean makes this cast throw ClassCastException.
            setBean((com.altetec.ime.data.bean.ImageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.altetec.ime.data.bean.ImageBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORing keeps a pending invalidate bit alongside the bean bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so bits set by a concurrent
            // setter are not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altetec.ime.data.bean.ImageBean Bean = mBean;
        java.lang.String beanGetImage = null;
        java.lang.String beanAndroidxDatabindingAdapterUtilConcatStringPicRepositoryUrlPrefixBeanGetImage = null;
        boolean beanMType = false;
        boolean beanNotMType = false;

        // The 0x3 mask covers flag 0 (new bean) and flag 1 (invalidate); either one recomputes all
        // three values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Bean != null) {
                    // read bean.getImage()
                    beanGetImage = Bean.getImage();
                    // read bean.mType
                    beanMType = Bean.getMType();
                }


                // read PicRepository.urlPrefix + bean.getImage()
                beanAndroidxDatabindingAdapterUtilConcatStringPicRepositoryUrlPrefixBeanGetImage = com.altetec.ime.module.pic.PicRepository.urlPrefix + beanGetImage;
            // read !bean.mType
            beanNotMType = !beanMType;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            adapter.BindingAdapters.setFlag(this.adContent, beanMType);
            // Worked case: a bean with mType true gives adContent true and image false, while a
            // null bean gives adContent false and image true.
            adapter.BindingAdapters.setFlag(this.image, beanNotMType);
            adapter.BindingAdapters.loadImage(this.image, beanAndroidxDatabindingAdapterUtilConcatStringPicRepositoryUrlPrefixBeanGetImage, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
