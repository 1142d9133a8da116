package com.example.droidplugindemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;

/**
 * Exposes the views of item_map_collect and the UserProtectionAddressBean variable. The subclass
 * does the binding.
 */
public abstract class ItemMapCollectBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgDel;
    @NonNull
    public final android.widget.ImageView imgEd;
    /**
     * Written only through setCollectMapLocationBean. The getter may return null.
     */
    @Bindable
    protected com.example.droidplugindemo.data.UserProtectionAddressBean mCollectMapLocationBean;

    /**
     * The subclass passes a _localFieldCount of 1, so one observable slot holds the bean.
     */
    protected ItemMapCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgDel
        , android.widget.ImageView imgEd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDel = imgDel;
        this.imgEd = imgEd;
    }
    public abstract void setCollectMapLocationBean(@Nullable com.example.droidplugindemo.data.UserProtectionAddressBean CollectMapLocationBean);
    @Nullable
    public com.example.droidplugindemo.data.UserProtectionAddressBean getCollectMapLocationBean() {
        return mCollectMapLocationBean;
    }

    @NonNull
    public static ItemMapCollectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is used by the DataBinding Library to
     * provide the DataBindingComponent.
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ItemMapCollectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params.
        return androidx.databinding.ViewDataBinding.<ItemMapCollectBinding>inflateInternal(inflater, R.layout.item_map_collect, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMapCollectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is used by the DataBinding Library to
     * provide the DataBindingComponent.
     *
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ItemMapCollectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so layout params are not resolved against one.
        return androidx.databinding.ViewDataBinding.<ItemMapCollectBinding>inflateInternal(inflater, R.layout.item_map_collect, null, false, component);
    }
    @NonNull
    public static ItemMapCollectBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is used by the DataBinding Library to
     * provide the DataBindingComponent.
     *
     * @deprecated use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static ItemMapCollectBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_map_collect layout for the cast to hold.
        return (ItemMapCollectBinding)bind(component, view, R.layout.item_map_collect);
    }
}
