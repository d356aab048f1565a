/*
 * Concrete binding for activity_main. The constructor maps the inflated tree into an array of
 * views, hands the views that have ids to ActivityMainBinding, clears the layout tag and registers
 * itself on the root. The page and view-model setters only store their values, and executeBindings
 * only resets the dirty flags, so these variables never update a view.
 */
package com.altetec.ime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altetec.ime.BR;
import com.altetec.ime.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabContent, 1);
    sViewsWithIds.put(R.id.tabhost, 2);
    sViewsWithIds.put(android.R.id.tabcontent, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  /**
   * Array positions come from sViewsWithIds: tabContent is bindings[1], tabhost is bindings[2] and
   * the platform tabcontent is bindings[3]. The argument order follows the superclass constructor,
   * not the index order.
   */
  private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        , (com.welsalia.base.widget.tab.StableFragmentTabHost) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag that DataBinderMapperImpl read. setRootTag then stores this binding on
    // the root so it can be found again from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit, 0x4. Any non-zero value makes hasPendingBindings return true until
        // executeBindings runs.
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
    // Returns false for any variable id other than page and viewModel, which tells the caller the
    // variable does not belong to this layout.
    boolean variableSet = true;
    if (BR.page == variableId) {
      setPage((com.altetec.ime.module.main.MainActivity) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.altetec.ime.module.main.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPage(@Nullable com.altetec.ime.module.main.MainActivity Page) {
    this.mPage = Page;
  }
  @Override
  public void setViewModel(@Nullable com.altetec.ime.module.main.MainViewModel ViewModel) {
    this.mViewModel = ViewModel;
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
