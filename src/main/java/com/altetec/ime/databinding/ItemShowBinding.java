/*
 * Typed binding for the item_show layout, exposing an adContent FrameLayout, an image ImageView
 * and a bindable ImageBean called bean. All static inflate overloads resolve to inflateInternal
 * with the item_show layout id, and the shorter ones add DataBindingUtil's default component. bind
 * wraps a view already inflated from that layout. The bean is assigned through the abstract
 * setBean of a subclass, and getBean reads it back.
 */
package com.altetec.ime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altetec.ime.R;
import com.altetec.ime.data.bean.ImageBean;

public abstract class ItemShowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContent;

  @NonNull
  public final ImageView image;

  @Bindable
  protected ImageBean mBean;

  /**
   * Both view references are fixed at construction, so the fields keep pointing at the same views
   * for as long as the binding is reused.
   */
  public ItemShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContent, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent = adContent;
    this.image = image;
  }

  public abstract void setBean(@Nullable ImageBean bean);

  @Nullable
  public ImageBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShowBinding>inflateInternal(inflater, R.layout.item_show, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShowBinding>inflateInternal(inflater, R.layout.item_show, null, false, component);
  }

  public static ItemShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup pick the binding class that matches item_show before the cast.
    return (ItemShowBinding)bind(component, view, R.layout.item_show);
  }
}
