/*
 * Declares the data-binding class for one grid cell: its image view, and the wallpaper it shows as
 * a bindable variable. Unlike the page bindings, it has no inflate helper.
 */
package com.welsalia.kjzl.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welsalia.kjzl.wallpaper.module.been.StaticIconInfo;

/** Binding for item_static_home_icon: one wallpaper of a category's grid. */
public abstract class ItemStaticHomeIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @Bindable
  protected StaticIconInfo mViewModel;

  protected ItemStaticHomeIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  /**
   * The implementation reloads ivIcon from the new value's url.
   */
  public abstract void setViewModel(@Nullable StaticIconInfo viewModel);

  @Nullable
  public StaticIconInfo getViewModel() {
    return mViewModel;
  }
}
