/*
 * Declares the typed binding for the item_open_permissions layout. Its one exposed view is an
 * OpenPermissionsItemView, and it declares no bindable variables, so it only gives typed access to
 * that view. Instances come from the static inflate or bind factories. The plain factories pass
 * DataBindingUtil's default component to the deprecated overloads, which resolve
 * R.layout.item_open_permissions.
 */
package com.example.droidplugindemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.view.OpenPermissionsItemView;

public abstract class ItemOpenPermissionsBinding extends ViewDataBinding {

  /**
   * Set once, from slot 1 of the subclass's mapped views.
   */
  @NonNull
  public final OpenPermissionsItemView openPermissionsItemView;

  protected ItemOpenPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OpenPermissionsItemView openPermissionsItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openPermissionsItemView = openPermissionsItemView;
  }

  /**
   * Passing null for root means the inflated view takes no layout parameters from a parent.
   */
  public static ItemOpenPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemOpenPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ItemOpenPermissionsBinding>inflateInternal(inflater, R.layout.item_open_permissions, root, attachToRoot, _bindingComponent);
  }

  /**
   * Behaves like the three-argument form with a null root and attachToRoot false.
   */
  public static ItemOpenPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemOpenPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ItemOpenPermissionsBinding>inflateInternal(inflater, R.layout.item_open_permissions, null, false, _bindingComponent);
  }

  /**
   * Binds an existing view from item_open_permissions, using the default component.
   */
  public static ItemOpenPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemOpenPermissionsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ItemOpenPermissionsBinding>bind(_bindingComponent, view, R.layout.item_open_permissions);
  }
}
