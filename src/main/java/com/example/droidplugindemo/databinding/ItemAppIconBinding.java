/*
 * Declares the app-icon item binding. Public final fields give direct access to the icon image and
 * two shadow layouts, and the bindable bean sits in a protected field that the subclass setter
 * fills. The static inflate methods create the view tree from R.layout.item_app_icon together with
 * its binding. The bind methods attach a binding to a tree that already exists.
 */
package com.example.droidplugindemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.AppIconBean;
import com.lansarix.uilibrary.lihang.ShadowLayout;

public abstract class ItemAppIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final ShadowLayout slSelectBorder;

  @NonNull
  public final ShadowLayout slSelectImg;

  @Bindable
  protected AppIconBean mAppIconBean;

  /**
   * Subclasses pass views already resolved from the inflated tree. _localFieldCount is the number
   * of observable fields the subclass tracks.
   */
  protected ItemAppIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAppIcon, ShadowLayout slSelectBorder, ShadowLayout slSelectImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAppIcon = imgAppIcon;
    this.slSelectBorder = slSelectBorder;
    this.slSelectImg = slSelectImg;
  }

  /**
   * Implementations store the bean, mark it dirty and schedule a rebind.
   */
  public abstract void setAppIconBean(@Nullable AppIconBean appIconBean);

  @Nullable
  public AppIconBean getAppIconBean() {
    return mAppIconBean;
  }

  @NonNull
  public static ItemAppIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the app-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemAppIconBinding>inflateInternal(inflater, R.layout.item_app_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the new root view gets no layout params from a container.
    return ViewDataBinding.<ItemAppIconBinding>inflateInternal(inflater, R.layout.item_app_icon, null, false, component);
  }

  public static ItemAppIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppIconBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from item_app_icon. The cast assumes the binding
    // created for that layout is of this type.
    return (ItemAppIconBinding)bind(component, view, R.layout.item_app_icon);
  }
}
