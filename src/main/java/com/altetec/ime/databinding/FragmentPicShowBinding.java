/*
 * Exposes the fragment_pic_show layout as a typed binding that holds the view pager child and a
 * page variable of type ShowImageFragment. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and the shorter overloads fill in
 * DataBindingUtil's default component. bind wraps a view that was already inflated. The page value
 * is written only through the abstract setPage, which a concrete subclass supplies, and getPage
 * reads it back.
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
import androidx.viewpager2.widget.ViewPager2;

import com.altetec.ime.R;
import com.altetec.ime.module.pic.ShowImageFragment;

public abstract class FragmentPicShowBinding extends ViewDataBinding {
  @Bindable
  protected ShowImageFragment mPage;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentPicShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  /**
   * Abstract so that the concrete binding decides whether storing a page also schedules a rebind;
   * getPage only reads back the stored field.
   */
  public abstract void setPage(@Nullable ShowImageFragment page);

  @Nullable
  public ShowImageFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentPicShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root view is not attached anywhere and no parent layout parameters
    // are applied to it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPicShowBinding>inflateInternal(inflater, R.layout.fragment_pic_show, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPicShowBinding>inflateInternal(inflater, R.layout.fragment_pic_show, null, false, component);
  }

  public static FragmentPicShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPicShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPicShowBinding)bind(component, view, R.layout.fragment_pic_show);
  }
}
