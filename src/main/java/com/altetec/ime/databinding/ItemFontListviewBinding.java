/*
 * Typed binding for the item_font_listview layout, exposing its tvTypeName TextView and a bindable
 * FontItemBean called itemModel. The static inflate overloads all resolve to inflateInternal with
 * this layout id, and the shorter forms add DataBindingUtil's default component. bind attaches to
 * a view already inflated from the same layout. The item model is written through the abstract
 * setItemModel, which a subclass implements, and getItemModel reads it back.
 */
package com.altetec.ime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altetec.ime.R;
import com.altetec.ime.data.bean.FontItemBean;

public abstract class ItemFontListviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTypeName;

  @Bindable
  protected FontItemBean mItemModel;

  public ItemFontListviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTypeName = tvTypeName;
  }

  /**
   * The value may be null, in which case getItemModel also returns null and callers reading it
   * must check.
   */
  public abstract void setItemModel(@Nullable FontItemBean itemModel);

  @Nullable
  public FontItemBean getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ItemFontListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFontListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated row
    // stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFontListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFontListviewBinding>inflateInternal(inflater, R.layout.item_font_listview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFontListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFontListviewBinding>inflateInternal(inflater, R.layout.item_font_listview, null, false, component);
  }

  public static ItemFontListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFontListviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_font_listview; the layout id is
    // passed so that the matching binding class is chosen.
    return (ItemFontListviewBinding)bind(component, view, R.layout.item_font_listview);
  }
}
