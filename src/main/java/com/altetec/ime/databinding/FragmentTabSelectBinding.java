/*
 * Typed binding for the fragment_tab_select layout: a SmartRefreshLayout wrapping a classic
 * header, a RecyclerView and a classic footer. It also carries two bindable variables, the owning
 * TabSelectFragment and a PicViewModel. Callers create it through inflate or bind, which look up
 * the layout by id and return the concrete subclass, and then assign page and vm through the
 * abstract setters. The four view fields are final and set once in the constructor, so they keep
 * pointing at the views found during inflation for the binding's whole lifetime.
 */
package com.altetec.ime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altetec.ime.R;
import com.altetec.ime.module.pic.PicViewModel;
import com.altetec.ime.module.pic.TabSelectFragment;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTabSelectBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @Bindable
  protected TabSelectFragment mPage;

  @Bindable
  protected PicViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the binding listens to; each
   * subclass passes its own count.
   */
  public FragmentTabSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter footer, ClassicsHeader header, RecyclerView recyclerView,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.header = header;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  public abstract void setPage(@Nullable TabSelectFragment page);

  @Nullable
  public TabSelectFragment getPage() {
    return mPage;
  }

  /**
   * Kept separate from setPage so that either variable can be assigned or cleared on its own;
   * getVm only reads back the stored field.
   */
  public abstract void setVm(@Nullable PicViewModel vm);

  @Nullable
  public PicViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTabSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabSelectBinding>inflateInternal(inflater, R.layout.fragment_tab_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTabSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout's root detached, ready for the
    // caller to add to a container.
    return ViewDataBinding.<FragmentTabSelectBinding>inflateInternal(inflater, R.layout.fragment_tab_select, null, false, component);
  }

  public static FragmentTabSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabSelectBinding)bind(component, view, R.layout.fragment_tab_select);
  }
}
