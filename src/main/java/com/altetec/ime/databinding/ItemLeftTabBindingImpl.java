/*
 * Concrete binding for item_left_tab that shows the bean's text in a TextView and switches an
 * ImageView between visible and invisible from the bean's observable select flag. setBean stores
 * the bean, marks it dirty and requests a rebind. executeBindings then reads the bean,
 * re-registers a listener on its ObservableBoolean under local field 0, and writes only the views
 * whose inputs are dirty. When that boolean changes, onFieldChange sets its own dirty bit, so the
 * next pass updates the icon without touching the text.
 */
package com.altetec.ime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altetec.ime.BR;

public class ItemLeftTabBindingImpl extends ItemLeftTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemLeftTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout, the TextView and the ImageView, none of which has an
        // id, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLeftTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the bean's select flag, which executeBindings observes through
        // updateRegistration.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all bit, alongside 0x1 for the select flag and 0x2 for
                // the bean; it matches both the 0x7 and the 0x6 masks, so every view is rewritten.
                mDirtyFlags = 0x4L;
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
            setBean((com.altetec.ime.data.bean.TabSelectBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.altetec.ime.data.bean.TabSelectBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 is included in both masks, so a new bean recomputes both the text and the
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBeanMIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanMIsSelect(androidx.databinding.ObservableBoolean BeanMIsSelect, int fieldId) {
        // Only BR._all marks bit 0x1; any other field id leaves the flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // leaves its bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altetec.ime.data.bean.TabSelectBean bean = mBean;
        java.lang.String beanMText = null;
        boolean beanMIsSelectGet = false;
        // A null bean or a null flag leaves this false, so the icon becomes INVISIBLE and keeps
        // its space in the row.
        int mboundView2AndroidViewVisibleInvisible = 0;
        androidx.databinding.ObservableBoolean beanMIsSelect = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (bean != null) {
                    // read bean.mIsSelect
                    beanMIsSelect = bean.getMIsSelect();
                }
                // Called even when the flag is null, which drops a listener left from an earlier
                // bean; otherwise it attaches to the current flag.
                updateRegistration(0, beanMIsSelect);


                if (beanMIsSelect != null) {
                    // read bean.mIsSelect.get()
                    beanMIsSelectGet = beanMIsSelect.get();
                }
            // Bits 0x10 and 0x8 mark the true and false branch of the select flag, on the local
            // copy only.
            if((dirtyFlags & 0x7L) != 0) {
                if(beanMIsSelectGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read beanMIsSelectGet ? View.VISIBLE : View.INVISIBLE
                mboundView2AndroidViewVisibleInvisible = ((beanMIsSelectGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Mask 0x6 leaves out the select-flag bit, so toggling selection alone (flags 0x1) skips
        // reading and setting the text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.mText
                    beanMText = bean.getMText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanMText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(mboundView2AndroidViewVisibleInvisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
