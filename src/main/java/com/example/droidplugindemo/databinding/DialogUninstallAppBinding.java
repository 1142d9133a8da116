/*
 * Gives typed access to the six views of the dialog_uninstall_app layout, each held in a non-null
 * final field that the constructor sets once. The inflate overloads build that layout from a
 * LayoutInflater, and bind attaches to a view tree that already exists. Both routes go through
 * ViewDataBinding with R.layout.dialog_uninstall_app, and each overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent().
 */
package com.example.droidplugindemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundLinearLayout;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;

public abstract class DialogUninstallAppBinding extends ViewDataBinding {
  @NonNull
  public final GeneralRoundLinearLayout boxOut;

  @NonNull
  public final GeneralRoundRelativeLayout btnClear;

  @NonNull
  public final GeneralRoundRelativeLayout btnSure;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppTitle;

  /**
   * Subclasses pass in views already looked up in the inflated tree. _localFieldCount tells the
   * base class how many observable fields it must track, and DialogUninstallAppBindingImpl passes
   * zero.
   */
  protected DialogUninstallAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRoundLinearLayout boxOut, GeneralRoundRelativeLayout btnClear,
      GeneralRoundRelativeLayout btnSure, ImageView ivAppIcon, TextView tvAppName,
      TextView tvAppTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxOut = boxOut;
    this.btnClear = btnClear;
    this.btnSure = btnSure;
    this.ivAppIcon = ivAppIcon;
    this.tvAppName = tvAppName;
    this.tvAppTitle = tvAppTitle;
  }

  @NonNull
  public static DialogUninstallAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so a caller that gives no component gets
    // whichever one was set there, possibly none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUninstallAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUninstallAppBinding>inflateInternal(inflater, R.layout.dialog_uninstall_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUninstallAppBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument form passes a null parent and attachToRoot false, so the returned root is
    // detached and the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUninstallAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUninstallAppBinding>inflateInternal(inflater, R.layout.dialog_uninstall_app, null, false, component);
  }

  public static DialogUninstallAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUninstallAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view tree was inflated from dialog_uninstall_app, because the
    // base bind is asked for that layout id.
    return (DialogUninstallAppBinding)bind(component, view, R.layout.dialog_uninstall_app);
  }
}
