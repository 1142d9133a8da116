/*
 * Declares the binding for a dialog menu row. Its root LinearLayout is exposed as btnRename, and
 * the menu entry is kept in a protected bindable field that the subclass setter writes. The static
 * inflate methods build the row from R.layout.item_dialog_menu, and the bind methods wrap a row
 * view that already exists.
 */
package com.example.droidplugindemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.MenuInfoBean;

public abstract class ItemDialogMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnRename;

  @Bindable
  protected MenuInfoBean mMenuInfoBean;

  /**
   * btnRename is the LinearLayout already resolved from the inflated tree.
   */
  protected ItemDialogMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnRename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRename = btnRename;
  }

  /**
   * Implementations store the entry, flag it dirty and request a rebind.
   */
  public abstract void setMenuInfoBean(@Nullable MenuInfoBean menuInfoBean);

  @Nullable
  public MenuInfoBean getMenuInfoBean() {
    return mMenuInfoBean;
  }

  @NonNull
  public static ItemDialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller attaches the view.
    return ViewDataBinding.<ItemDialogMenuBinding>inflateInternal(inflater, R.layout.item_dialog_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout params.
    return ViewDataBinding.<ItemDialogMenuBinding>inflateInternal(inflater, R.layout.item_dialog_menu, null, false, component);
  }

  public static ItemDialogMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from item_dialog_menu, or the cast fails.
    return (ItemDialogMenuBinding)bind(component, view, R.layout.item_dialog_menu);
  }
}
