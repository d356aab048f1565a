/*
 * Declares the binding for item_vip. It holds three TextViews (price, title, unit) captured at
 * construction and a GoodInfoWrap variable set through the abstract setVm. Its static inflate and
 * bind factories go through ViewDataBinding with R.layout.item_vip.
 */
package com.altetec.ime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altetec.ime.R;

public abstract class ItemVipBinding extends ViewDataBinding {

    /**
     * Stores the view references after ViewDataBinding's constructor has run; the subclass decides
     * which inflated views are passed in here.
     */
    public ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView price, android.widget.TextView title, android.widget.TextView unit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.price = price;
        this.title = title;
        this.unit = unit;
    }

    @androidx.databinding.Bindable
    protected com.welsalia.common.data.bean.GoodInfoWrap mVm;

    public abstract void setVm(@Nullable com.welsalia.common.data.bean.GoodInfoWrap vm)
;

    @Nullable
  public com.welsalia.common.data.bean.GoodInfoWrap getVm() {
        // Returns mVm as stored, which is null until something assigns it.
        return mVm;
    }

  @NonNull
  public final android.widget.TextView price;
    @NonNull
  public final android.widget.TextView title;
    @NonNull
  public final android.widget.TextView unit;

    @NonNull
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component from DataBindingUtil and lets the deprecated overload do the
        // work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller adds the returned root to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemVipBinding bind(@NonNull View root) {
        // Attaches to a view already inflated from item_vip instead of creating one.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, null, false, component);
    }
    @Deprecated
    public static ItemVipBinding bind(@NonNull View root, @Nullable Object component) {
        // The framework bind result is cast to ItemVipBinding, so the view must come from
        // item_vip.
        return (ItemVipBinding)bind(component, root, R.layout.item_vip);
    }

}
