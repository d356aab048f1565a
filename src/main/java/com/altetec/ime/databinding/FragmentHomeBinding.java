/*
 * Exposes fragment_home's views as final fields set once in the constructor; with no variables
 * there are no setters or getters. The inflate overloads route to inflateInternal with
 * fragment_home and the bind overloads to ViewDataBinding.bind. Where no component is given,
 * DataBindingUtil.getDefaultComponent() fills it in.
 */
package com.altetec.ime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altetec.ime.R;
import com.welsalia.banner.pager2banner.Banner;

/**
 * Abstract binding for R.layout.fragment_home: the banner and the search, skin, wallpaper and
 * typeface entries. The layout declares no variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView skin;

  @NonNull
  public final TextView typeface;

  @NonNull
  public final TextView wallpaper;

  /**
   * The view parameters are in alphabetical order, not layout order, so each view must be passed
   * to its own parameter.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView search, TextView skin, TextView typeface, TextView wallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.search = search;
    this.skin = skin;
    this.typeface = typeface;
    this.wallpaper = wallpaper;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_home view, and the returned binding is cast to
    // FragmentHomeBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
