/*
 * Declares the data-binding class for the wallpaper details layout: it holds the layout's pager
 * view and a bindable details view model. Subclasses decide what setting the view model does.
 * inflate hands this layout's id to the library's inflateInternal with the default binding
 * component.
 */
package com.welsalia.kjzl.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welsalia.kjzl.wallpaper.R;
import com.welsalia.kjzl.wallpaper.module.wallpaper.staticwallpaper.StaticWallpaperDetailsViewModel;

/** Binding for fragment_static_wallpaper_details: the pager over a category's wallpapers. */
public abstract class FragmentStaticWallpaperDetailsBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, from the view the implementation maps to slot 1.
   */
  @NonNull
  public final ViewPager vpIconDetail;

  @Bindable
  protected StaticWallpaperDetailsViewModel mViewModel;

  /**
   * _localFieldCount counts the observed fields; the implementation passes 0.
   */
  protected FragmentStaticWallpaperDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager vpIconDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpIconDetail = vpIconDetail;
  }

  public abstract void setViewModel(@Nullable StaticWallpaperDetailsViewModel viewModel);

  @Nullable
  public StaticWallpaperDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentStaticWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentStaticWallpaperDetailsBinding>inflateInternal(inflater, R.layout.fragment_static_wallpaper_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
