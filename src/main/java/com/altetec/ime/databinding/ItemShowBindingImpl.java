/*
 * Binds an ImageBean to a RelativeLayout row that holds a FrameLayout and an ImageView. setBean,
 * or setVariable with BR.bean, stores the bean, sets a dirty bit and requests a rebind.
 * executeBindings later takes those bits, reads the bean and pushes values into both views through
 * BindingAdapters. mDirtyFlags is read and written under synchronized(this) and is the state
 * shared by the setters, hasPendingBindings and the binding pass.
 */
package com.altetec.ime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altetec.ime.BR;

public class ItemShowBindingImpl extends ItemShowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 3 views: slot 0 is the root RelativeLayout, slot 1 the
        // FrameLayout and slot 2 the ImageView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.adContent.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the views are filled even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending bits are replaced by flag 1, which
                // still falls inside the 0x3 mask that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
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
            // Flag 0 records a new bean; BR.bean is the same id setVariable accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altetec.ime.data.bean.ImageBean Bean = mBean;
        java.lang.String beanGetImage = null;
        java.lang.String beanAndroidxDatabindingAdapterUtilConcatStringPicRepositoryUrlPrefixBeanGetImage = null;
        boolean beanMType = false;
        boolean beanNotMType = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the image stays null and the type flag stays false.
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

            // adContent receives the type flag and image receives its negation, so exactly one of
            // the two views gets true.
            adapter.BindingAdapters.setFlag(this.adContent, beanMType);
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
