/*
 * Declares the view holder for the import-app grid item: six public view references (the shadow
 * root, the icon and its two containers, the name and the user text) and one bindable AppItemEx
 * variable. The static inflate and bind methods all resolve to R.layout.item_import_app_grid.
 * setAppInfo is abstract, so a concrete subclass must store the value and update the views from
 * it.
 */
package com.example.droidplugindemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.AppItemEx;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;
import com.lansarix.uilibrary.lihang.ShadowLayout;

public abstract class ItemImportAppGridBinding extends ViewDataBinding {
  @Bindable
  protected AppItemEx mAppInfo;

  public final ShadowLayout boxRoot;

  public final ImageView ivAppIcon;

  public final GeneralRoundRelativeLayout layoutAppIcon;

  public final ConstraintLayout layoutAppIconStatus;

  public final TextView tvAppName;

  public final TextView tvUser;

  /**
   * The view arguments must arrive in the declared order. Each one is stored once in a final field
   * and never replaced.
   */
  protected ItemImportAppGridBinding(Object _bindingComponent, View _root, int localFieldCount,
      ShadowLayout boxRoot, ImageView ivAppIcon, GeneralRoundRelativeLayout layoutAppIcon,
      ConstraintLayout layoutAppIconStatus, TextView tvAppName, TextView tvUser) {
    super(_bindingComponent, _root, localFieldCount);
    this.boxRoot = boxRoot;
    this.ivAppIcon = ivAppIcon;
    this.layoutAppIcon = layoutAppIcon;
    this.layoutAppIconStatus = layoutAppIconStatus;
    this.tvAppName = tvAppName;
    this.tvUser = tvUser;
  }

  public abstract void setAppInfo(@Nullable AppItemEx appInfo);

  @Nullable
  public AppItemEx getAppInfo() {
    return mAppInfo;
  }

  @NonNull
  public static ItemImportAppGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportAppGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_import_app_grid under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemImportAppGridBinding>inflateInternal(inflater, R.layout.item_import_app_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImportAppGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportAppGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so no parent layout parameters apply.
    return ViewDataBinding.<ItemImportAppGridBinding>inflateInternal(inflater, R.layout.item_import_app_grid, null, false, component);
  }

  @NonNull
  public static ItemImportAppGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportAppGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from item_import_app_grid. The cast assumes the view was inflated
    // from that layout.
    return (ItemImportAppGridBinding)bind(component, view, R.layout.item_import_app_grid);
  }
}
