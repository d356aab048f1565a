/*
 * Concrete binding for activity_typeface. The constructor collects the root and three views with
 * ids into a four-slot array, passes the top bar, recycler and tab layout to
 * ActivityTypefaceBinding, clears the root's layout tag and attaches itself to the root. Setting
 * the click listener only stores it, and executeBindings only clears the dirty flags.
 */
package com.altetec.ime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altetec.ime.BR;
import com.altetec.ime.R;

public class ActivityTypefaceBindingImpl extends ActivityTypefaceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These are positions 1 to 3 in the bindings array; slot 0 holds the RelativeLayout root.
    sViewsWithIds.put(R.id.appToolbar, 1);
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.homeRecycler, 3);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityTypefaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityTypefaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // homeRecycler comes from bindings[3] and tabLayout from bindings[2], following the indices
    // above rather than the parameter order.
    super(bindingComponent, root, 0
        , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is a single bit, and it keeps hasPendingBindings true until executeBindings clears
        // it. It replaces the all-ones value set by the field initializer.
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
    // Only BR.onclickAdd is accepted. Any other id returns false and stores nothing.
    if (BR.onclickAdd == variableId) {
      setOnclickAdd((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setOnclickAdd(@Nullable android.view.View.OnClickListener OnclickAdd) {
    this.mOnclickAdd = OnclickAdd;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
