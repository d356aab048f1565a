/*
 * Declares the data-binding class for the wallpaper preview layout: eleven views captured as
 * public fields and two bindable variables, the preview page and its view model. The
 * implementation uses the page to wire clicks on the targets and the set button, and the view
 * model to load the picture. inflate passes this layout's id and the default binding component to
 * inflateInternal.
 */
package com.welsalia.kjzl.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.kjzl.wallpaper.R;
import com.welsalia.kjzl.wallpaper.module.wallpaper.fragment.wallpaperpreview.WallpaperPreviewFragment;
import com.welsalia.kjzl.wallpaper.module.wallpaper.fragment.wallpaperpreview.WallpaperPreviewViewModel;

/**
 * Binding for fragment_wallpaper_preview: the picture, the three targets (home screen, lock
 * screen, both) each with its text and indicator, and the set button.
 */
public abstract class FragmentWallpaperPreviewBinding extends ViewDataBinding {
  /**
   * ivBoth, ivHome and ivLock are handed, with their text views, to the listeners of the lock and
   * both targets.
   */
  @NonNull
  public final ImageView ivBoth;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivLock;

  /**
   * Reloaded whenever viewModel changes or all bindings are redone.
   */
  @NonNull
  public final ImageView ivPreview;

  /**
   * Of the three targets, only tabBoth and tabLock get listeners from the binding; tabHome gets
   * none there.
   */
  @NonNull
  public final LinearLayout tabBoth;

  @NonNull
  public final LinearLayout tabHome;

  @NonNull
  public final LinearLayout tabLock;

  @NonNull
  public final TextView tvBoth;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvLock;

  /**
   * Its click runs the storage request and then the confirmation dialog.
   */
  @NonNull
  public final TextView tvSet;

  @Bindable
  protected WallpaperPreviewFragment mPage;

  @Bindable
  protected WallpaperPreviewViewModel mViewModel;

  /**
   * The eleven views come in alphabetical order, matching the implementation's casts of slots 1 to
   * 11.
   */
  protected FragmentWallpaperPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBoth, ImageView ivHome, ImageView ivLock, ImageView ivPreview, LinearLayout tabBoth,
      LinearLayout tabHome, LinearLayout tabLock, TextView tvBoth, TextView tvHome, TextView tvLock,
      TextView tvSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBoth = ivBoth;
    this.ivHome = ivHome;
    this.ivLock = ivLock;
    this.ivPreview = ivPreview;
    this.tabBoth = tabBoth;
    this.tabHome = tabHome;
    this.tabLock = tabLock;
    this.tvBoth = tvBoth;
    this.tvHome = tvHome;
    this.tvLock = tvLock;
    this.tvSet = tvSet;
  }

  public abstract void setPage(@Nullable WallpaperPreviewFragment page);

  @Nullable
  public WallpaperPreviewFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WallpaperPreviewViewModel viewModel);

  @Nullable
  public WallpaperPreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentWallpaperPreviewBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
