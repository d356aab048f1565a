/*
 * The concrete binding fills the final view fields through the constructor and implements setPage
 * and setViewModel. getPage and getViewModel only return the stored mPage and mViewModel. A
 * binding is made either by inflate, which builds the view tree for fragment_mine, or by bind,
 * which attaches to an existing tree. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.altetec.ime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altetec.ime.module.mine.MineFragment;
import com.altetec.ime.module.mine.MineViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.welsalia.modulecommon.view.MenuItemView;

/**
 * Abstract binding for R.layout.fragment_mine: the views with ids and the page and viewModel
 * variables.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final MenuItemView menuVersion;

  @NonNull
  public final TextView payNow;

  @NonNull
  public final QMUIRadiusImageView userHead;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView vipCardTitle;

  @NonNull
  public final ImageView vipCrown;

  @NonNull
  public final TextView vipText;

  @NonNull
  public final TextView welcome;

  @Bindable
  protected MineFragment mPage;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * super receives _localFieldCount, the number of observables this binding may watch; each view
   * argument is stored as given.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuItemView menuVersion, TextView payNow, QMUIRadiusImageView userHead, TextView userName,
      TextView vipCardTitle, ImageView vipCrown, TextView vipText, TextView welcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuVersion = menuVersion;
    this.payNow = payNow;
    this.userHead = userHead;
    this.userName = userName;
    this.vipCardTitle = vipCardTitle;
    this.vipCrown = vipCrown;
    this.vipText = vipText;
    this.welcome = welcome;
  }

  /**
   * An implementation must leave page in mPage, because getPage reads only that field.
   */
  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  /**
   * As with setPage, getViewModel returns mViewModel, so a setter that skips that field leaves the
   * getter stale.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest form: no parent, not attached, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a parent end here with the fragment_mine layout id.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, com.altetec.ime.R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so the view gets no layout params from one.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, com.altetec.ime.R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for fragment_mine on view and casts it; view must be an inflated
    // fragment_mine root.
    return (FragmentMineBinding)bind(component, view, com.altetec.ime.R.layout.fragment_mine);
  }
}
