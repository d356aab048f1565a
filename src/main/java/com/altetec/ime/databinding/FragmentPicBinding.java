/*
 * Holds the two captured views, plus the page and vm variables behind abstract setters that the
 * concrete class fills in. getPage and getVm return the protected fields those setters write. Both
 * inflate families reach ViewDataBinding.inflateInternal with fragment_pic, and both bind
 * overloads reach ViewDataBinding.bind. Each short form adds
 * DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager2.widget.ViewPager2;

import com.altetec.ime.R;
import com.altetec.ime.module.pic.PicFragment;
import com.altetec.ime.module.pic.PicViewModel;

/**
 * Binding for fragment_pic: the vertical tab list on the left and the pager of type pages beside
 * it, plus the fragment and view model variables.
 */
public abstract class FragmentPicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewV;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected PicFragment mPage;

  @Bindable
  protected PicViewModel mVm;

  /**
   * The two views come from the inflated layout's bindings, and _localFieldCount goes on to
   * ViewDataBinding.
   */
  public FragmentPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewV, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewV = recyclerViewV;
    this.viewPager = viewPager;
  }

  /**
   * getPage returns mPage, so this setter is where mPage must be stored.
   */
  public abstract void setPage(@Nullable PicFragment page);

  @Nullable
  public PicFragment getPage() {
    return mPage;
  }

  /**
   * The same holds for mVm, which getVm returns.
   */
  public abstract void setVm(@Nullable PicViewModel vm);

  @Nullable
  public PicViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentPicBinding>inflateInternal(inflater, R.layout.fragment_pic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent at all.
    return ViewDataBinding.<FragmentPicBinding>inflateInternal(inflater, R.layout.fragment_pic, null, false, component);
  }

  public static FragmentPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPicBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for fragment_pic from an existing view and casts it to this type.
    return (FragmentPicBinding)bind(component, view, R.layout.fragment_pic);
  }
}
