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
 * Exposes the views of item_location_info and the PoiItemV2 variable. The subclass does the
 * binding.
 */
public abstract class ItemLocationInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgMark;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Written only through setPoiItemV2. The getter may return null.
     */
    @Bindable
    protected com.amap.api.services.core.PoiItem mPoiItemV2;

    /**
     * _localFieldCount is the number of observed objects. The subclass shown here passes 0, so the
     * item is not observed.
     */
    protected ItemLocationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgMark
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMark = imgMark;
        this.tvTitle = tvTitle;
    }
    public abstract void setPoiItemV2(@Nullable com.amap.api.services.core.PoiItem PoiItemV2);
    @Nullable
    public com.amap.api.services.core.PoiItem getPoiItemV2() {
        return mPoiItemV2;
    }

    @NonNull
    public static ItemLocationInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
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
    public static ItemLocationInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params.
        return androidx.databinding.ViewDataBinding.<ItemLocationInfoBinding>inflateInternal(inflater, R.layout.item_location_info, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLocationInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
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
    public static ItemLocationInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the item root's layout params have nothing to resolve
        // against.
        return androidx.databinding.ViewDataBinding.<ItemLocationInfoBinding>inflateInternal(inflater, R.layout.item_location_info, null, false, component);
    }
    @NonNull
    public static ItemLocationInfoBinding bind(@NonNull View view) {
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
    public static ItemLocationInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_location_info layout for the cast to hold.
        return (ItemLocationInfoBinding)bind(component, view, R.layout.item_location_info);
    }
}
