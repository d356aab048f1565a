/*
 * Declares the typed binding for the activity_typeface layout, exposing its top bar, tab bar and
 * recycler view as final fields, plus one bindable click listener. Its static inflate and bind
 * methods resolve the binding through the data binding runtime using the activity_typeface
 * resource id. ActivityTypefaceBindingImpl supplies the constructor arguments and implements the
 * setter.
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

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;

public abstract class ActivityTypefaceBinding extends ViewDataBinding {
  @NonNull
  public final QMUITopBar appToolbar;

  @NonNull
  public final RecyclerView homeRecycler;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Stored by setOnclickAdd in the concrete class. It stays null until that setter, or setVariable
   * with BR.onclickAdd, is called.
   */
  @Bindable
  protected View.OnClickListener mOnclickAdd;

  /**
   * The view arguments arrive already cast from the bindings array built by the concrete class.
   * The concrete class passes 0 for _localFieldCount because it watches no observable fields.
   */
  public ActivityTypefaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUITopBar appToolbar, RecyclerView homeRecycler, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.homeRecycler = homeRecycler;
    this.tabLayout = tabLayout;
  }

  public abstract void setOnclickAdd(@Nullable View.OnClickListener onclickAdd);

  @Nullable
  public View.OnClickListener getOnclickAdd() {
    return mOnclickAdd;
  }

  @NonNull
  public static ActivityTypefaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end in inflateInternal with R.layout.activity_typeface, so the returned
   * object is the class the mapper builds for that layout.
   */
  @NonNull
  public static ActivityTypefaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTypefaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTypefaceBinding>inflateInternal(inflater, com.altetec.ime.R.layout.activity_typeface, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTypefaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTypefaceBinding>inflateInternal(inflater, com.altetec.ime.R.layout.activity_typeface, null, false, component);
  }

  public static ActivityTypefaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the runtime's result. The view's tag must be "layout/activity_typeface_0", or
   * DataBinderMapperImpl throws IllegalArgumentException.
   */
  @Deprecated
  public static ActivityTypefaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTypefaceBinding)bind(component, view, com.altetec.ime.R.layout.activity_typeface);
  }
}
