/*
 * Holds the views of activity_vip and its two variables. The concrete subclass implements setVm
 * and setPage, and the getters return whatever was last stored in mVm and mPage. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout, and both bind overloads end
 * in ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.altetec.ime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altetec.ime.module.mine.VipActivity;
import com.altetec.ime.module.mine.VipViewModel;

/**
 * Abstract binding for R.layout.activity_vip: the views with ids (the four equity cells with
 * their icons, the goods list, the pay channels row, the agreement and re-check lines) and the
 * vm and page variables.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView agree;

  @NonNull
  public final LinearLayout channelLayout;

  @NonNull
  public final ConstraintLayout equity1;

  @NonNull
  public final ConstraintLayout equity2;

  @NonNull
  public final ConstraintLayout equity3;

  @NonNull
  public final ConstraintLayout equity4;

  @NonNull
  public final TextView recheck;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView vipIcon1;

  @NonNull
  public final ImageView vipIcon2;

  @NonNull
  public final ImageView vipIcon3;

  @NonNull
  public final ImageView vipIcon4;

  @Bindable
  protected VipViewModel mVm;

  @Bindable
  protected VipActivity mPage;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of watched observables by it.
   * The views arrive already mapped from the inflated layout and are stored once.
   */
  public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agree, LinearLayout channelLayout, ConstraintLayout equity1,
      ConstraintLayout equity2, ConstraintLayout equity3, ConstraintLayout equity4,
      TextView recheck, RecyclerView recyclerView, ImageView vipIcon1, ImageView vipIcon2,
      ImageView vipIcon3, ImageView vipIcon4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.channelLayout = channelLayout;
    this.equity1 = equity1;
    this.equity2 = equity2;
    this.equity3 = equity3;
    this.equity4 = equity4;
    this.recheck = recheck;
    this.recyclerView = recyclerView;
    this.vipIcon1 = vipIcon1;
    this.vipIcon2 = vipIcon2;
    this.vipIcon3 = vipIcon3;
    this.vipIcon4 = vipIcon4;
  }

  /**
   * getVm returns mVm, so an implementation must store vm there for the getter to see it.
   */
  public abstract void setVm(@Nullable VipViewModel vm);

  @Nullable
  public VipViewModel getVm() {
    return mVm;
  }

  /**
   * The same rule as setVm applies: page must be stored in mPage for getPage to return it.
   */
  public abstract void setPage(@Nullable VipActivity page);

  @Nullable
  public VipActivity getPage() {
    return mPage;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false) with the default component, so the result is
    // attached to no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params even when attachToRoot is false; the view joins root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, com.altetec.ime.R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, com.altetec.ime.R.layout.activity_vip, null, false, component);
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    // view should be the root inflated from activity_vip; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for layout activity_vip and returns it as a
    // ViewDataBinding, hence the cast.
    return (ActivityVipBinding)bind(component, view, com.altetec.ime.R.layout.activity_vip);
  }
}
