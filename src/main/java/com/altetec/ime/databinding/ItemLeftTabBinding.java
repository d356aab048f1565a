/*
 * Typed binding for the item_left_tab layout, with no view fields and one bindable TabSelectBean
 * called bean. Instances come from the static inflate overloads, which end in inflateInternal with
 * this layout id, or from bind on an existing view. The bean is assigned through the abstract
 * setBean, and its implementation decides how the layout refreshes.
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

import com.altetec.ime.R;
import com.altetec.ime.data.bean.TabSelectBean;

public abstract class ItemLeftTabBinding extends ViewDataBinding {
  /**
   * Read directly by getBean; the concrete subclass also reads this field each time it refreshes
   * the views.
   */
  @Bindable
  protected TabSelectBean mBean;

  public ItemLeftTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable TabSelectBean bean);

  @Nullable
  public TabSelectBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemLeftTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLeftTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeftTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeftTabBinding>inflateInternal(inflater, R.layout.item_left_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLeftTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLeftTabBinding>inflateInternal(inflater, R.layout.item_left_tab, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component, the same one that the non-deprecated inflate
   * overloads pass.
   */
  public static ItemLeftTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeftTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLeftTabBinding)bind(component, view, R.layout.item_left_tab);
  }
}
