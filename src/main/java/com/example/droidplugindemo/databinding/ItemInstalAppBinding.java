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
 * Exposes the views of item_instal_app and the AppInfo variable. The subclass does the binding.
 */
public abstract class ItemInstalAppBinding extends ViewDataBinding {
    @NonNull
    public final com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundConstraintLayout btnAddApp;
    @NonNull
    public final android.widget.ImageView ivAppIcon;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Written only through setAppInfo. The getter returns the last value set, which may be null.
     */
    @Bindable
    protected com.example.droidplugindemo.data.AppItemEx mAppInfo;

    /**
     * _localFieldCount is the number of observable objects the binding tracks. The subclass shown
     * here passes 0.
     */
    protected ItemInstalAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundConstraintLayout btnAddApp
        , android.widget.ImageView ivAppIcon
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddApp = btnAddApp;
        this.ivAppIcon = ivAppIcon;
        this.tvTitle = tvTitle;
    }
    public abstract void setAppInfo(@Nullable com.example.droidplugindemo.data.AppItemEx AppInfo);
    @Nullable
    public com.example.droidplugindemo.data.AppItemEx getAppInfo() {
        return mAppInfo;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil.
     */
    @NonNull
    public static ItemInstalAppBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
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
    public static ItemInstalAppBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root still supplies layout params but the view is not added
        // to it.
        return androidx.databinding.ViewDataBinding.<ItemInstalAppBinding>inflateInternal(inflater, R.layout.item_instal_app, root, attachToRoot, component);
    }
    @NonNull
    public static ItemInstalAppBinding inflate(@NonNull android.view.LayoutInflater inflater) {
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
    public static ItemInstalAppBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the root element's layout params are not resolved against one.
        return androidx.databinding.ViewDataBinding.<ItemInstalAppBinding>inflateInternal(inflater, R.layout.item_instal_app, null, false, component);
    }
    @NonNull
    public static ItemInstalAppBinding bind(@NonNull View view) {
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
    public static ItemInstalAppBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from item_instal_app for the cast to hold.
        return (ItemInstalAppBinding)bind(component, view, R.layout.item_instal_app);
    }
}
