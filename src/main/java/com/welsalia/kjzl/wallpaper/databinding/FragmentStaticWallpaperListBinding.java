/*
 * Declares the data-binding class for the wallpaper list layout, whose root is a
 * SmartRefreshLayout holding a RecyclerView grid. Both views are captured as public fields, and
 * the list view model is a bindable variable. Subclasses implement setViewModel, and inflate
 * passes this layout's id and the default binding component to inflateInternal.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welsalia.kjzl.wallpaper.R;
import com.welsalia.kjzl.wallpaper.module.wallpaper.staticwallpaper.StaticWallpaperListViewModel;

/** Binding for fragment_static_wallpaper_list: the grid of a category inside its load-more layout. */
public abstract class FragmentStaticWallpaperListBinding extends ViewDataBinding {
  /**
   * The implementation passes the mapped root here, so this field and the binding's root view are
   * the same object.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Taken from slot 1 of the mapped views.
   */
  @NonNull
  public final RecyclerView rvAllClassify;

  @Bindable
  protected StaticWallpaperListViewModel mViewModel;

  /**
   * The parameter order must match the implementation's casts of slots 0 and 1.
   */
  protected FragmentStaticWallpaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvAllClassify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvAllClassify = rvAllClassify;
  }

  public abstract void setViewModel(@Nullable StaticWallpaperListViewModel viewModel);

  @Nullable
  public StaticWallpaperListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStaticWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentStaticWallpaperListBinding>inflateInternal(inflater, R.layout.fragment_static_wallpaper_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
