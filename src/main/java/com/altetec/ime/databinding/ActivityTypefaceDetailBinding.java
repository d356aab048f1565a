/*
 * Declares the typed binding for the activity_typeface_detail layout. It holds a download text
 * view, a keyboard preview view and two bindable variables: a TypefaceDetailFragment page and a
 * TypefaceDetailViewModel. Its static inflate and bind methods pass the activity_typeface_detail
 * resource id to the runtime, which builds ActivityTypefaceDetailBindingImpl through
 * DataBinderMapperImpl.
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

import com.altetec.ime.module.typeface.TypefaceDetailFragment;
import com.altetec.ime.module.typeface.TypefaceDetailViewModel;
import com.valmetia.imemodule.view.keyboard.KeyboardPreviewView;

public abstract class ActivityTypefaceDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView clickDownload;

  @NonNull
  public final KeyboardPreviewView preview;

  /**
   * Both bindable fields stay null until the concrete class's setPage or setVm stores a value, and
   * the getters below only read them.
   */
  @Bindable
  protected TypefaceDetailFragment mPage;

  @Bindable
  protected TypefaceDetailViewModel mVm;

  /**
   * Takes only two views, so clickDownload and preview are the only views with ids that this
   * layout exposes through this class.
   */
  public ActivityTypefaceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clickDownload, KeyboardPreviewView preview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickDownload = clickDownload;
    this.preview = preview;
  }

  public abstract void setPage(@Nullable TypefaceDetailFragment page);

  @Nullable
  public TypefaceDetailFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable TypefaceDetailViewModel vm);

  @Nullable
  public TypefaceDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component from DataBindingUtil, then delegates to the deprecated overload
   * that takes a component.
   */
  @NonNull
  public static ActivityTypefaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTypefaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTypefaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTypefaceDetailBinding>inflateInternal(inflater, com.altetec.ime.R.layout.activity_typeface_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
   * container itself.
   */
  @NonNull
  @Deprecated
  public static ActivityTypefaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTypefaceDetailBinding>inflateInternal(inflater, com.altetec.ime.R.layout.activity_typeface_detail, null, false, component);
  }

  public static ActivityTypefaceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_typeface_detail and carry the tag
   * "layout/activity_typeface_detail_0", or DataBinderMapperImpl throws IllegalArgumentException.
   */
  @Deprecated
  public static ActivityTypefaceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTypefaceDetailBinding)bind(component, view, com.altetec.ime.R.layout.activity_typeface_detail);
  }
}
