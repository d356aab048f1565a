/*
 * Declares the binding type for item_tab1_image. The generated subclass supplies setBean, while
 * the static inflate and bind factories create or attach an instance through ViewDataBinding using
 * R.layout.item_tab1_image. The constructor only stores the two view references; putting data into
 * them is left to subclasses.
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

/**
 * Abstract binding for R.layout.item_tab1_image; exposes adContent and image and holds the bound
 * ImageBean.
 */
public abstract class ItemTab1ImageBinding extends ViewDataBinding {

    /**
     * adContent and image are final, so the views handed in at construction stay fixed for the
     * binding's lifetime.
     */
    public ItemTab1ImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adContent, android.widget.ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContent = adContent;
        this.image = image;
    }

    @androidx.databinding.Bindable
    protected com.altetec.ime.data.bean.ImageBean mBean;

    public abstract void setBean(@Nullable com.altetec.ime.data.bean.ImageBean bean)
;

    @Nullable
  public com.altetec.ime.data.bean.ImageBean getBean() {
        // Returns whatever was last stored in mBean, which is null until a subclass assigns it.
        return mBean;
    }

  @NonNull
  public final android.widget.FrameLayout adContent;
    @NonNull
  public final android.widget.ImageView image;

    @NonNull
    public static ItemTab1ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and delegates to the deprecated four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTab1ImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no container's layout params are
        // applied to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTab1ImageBinding bind(@NonNull View root) {
        // Binds an existing view tree rather than inflating a new one.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTab1ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTab1ImageBinding>inflateInternal(inflater, R.layout.item_tab1_image, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemTab1ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTab1ImageBinding>inflateInternal(inflater, R.layout.item_tab1_image, null, false, component);
    }
    @Deprecated
    public static ItemTab1ImageBinding bind(@NonNull View root, @Nullable Object component) {
        // Expects a view already inflated from item_tab1_image.
        return (ItemTab1ImageBinding)bind(component, root, R.layout.item_tab1_image);
    }

}
