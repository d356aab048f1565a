/*
 * Declares the data-binding class for the wallpaper tab layout: a QMUI top bar, a material
 * TabLayout and a ViewPager, plus a bindable tab view model. Subclasses implement setViewModel.
 * inflate hands this layout's id and the default binding component to inflateInternal.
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

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.welsalia.kjzl.wallpaper.R;
import com.welsalia.kjzl.wallpaper.module.wallpaper.staticwallpaper.StaticWallpaperTabViewModel;

/** Binding for fragment_static_wallpaper_tab: the title bar, the category tabs and their pager. */
public abstract class FragmentStaticWallpaperTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final QMUITopBar topBar;

  /**
   * Taken from slot 3 of the mapped views.
   */
  @NonNull
  public final ViewPager vpContent;

  @Bindable
  protected StaticWallpaperTabViewModel mViewModel;

  /**
   * tabLayout, topBar and vpContent arrive in this order, which the implementation's casts of
   * slots 1 to 3 follow.
   */
  protected FragmentStaticWallpaperTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, QMUITopBar topBar, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.vpContent = vpContent;
  }

  public abstract void setViewModel(@Nullable StaticWallpaperTabViewModel viewModel);

  @Nullable
  public StaticWallpaperTabViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The returned binding's root is the inflated layout, attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentStaticWallpaperTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentStaticWallpaperTabBinding>inflateInternal(inflater, R.layout.fragment_static_wallpaper_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
