/*
 * Declares the view handles for the open-permissions layout (two RecyclerViews, a TextView and a
 * plain View), plus static inflate and bind entry points tied to
 * R.layout.activity_open_permissions. Calls without a component forward to the deprecated
 * overloads with DataBindingUtil's default component. Those overloads hand off to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.example.droidplugindemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.droidplugindemo.R;

public abstract class ActivityOpenPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOptimized;

  @NonNull
  public final RecyclerView rvToBeOptimized;

  @NonNull
  public final TextView tvToBeOptimized;

  @NonNull
  public final View vToBeOptimizedLine;

  /**
   * Each view field is assigned once here from the argument in the same position, and
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityOpenPermissionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvOptimized, RecyclerView rvToBeOptimized,
      TextView tvToBeOptimized, View vToBeOptimizedLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOptimized = rvOptimized;
    this.rvToBeOptimized = rvToBeOptimized;
    this.tvToBeOptimized = tvToBeOptimized;
    this.vToBeOptimizedLine = vToBeOptimizedLine;
  }

  @NonNull
  public static ActivityOpenPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params to the inflated view, and the view becomes a child of root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityOpenPermissionsBinding>inflateInternal(inflater, R.layout.activity_open_permissions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller decides where the returned root view goes.
    return ViewDataBinding.<ActivityOpenPermissionsBinding>inflateInternal(inflater, R.layout.activity_open_permissions, null, false, component);
  }

  public static ActivityOpenPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated, and the cast assumes it came from
    // activity_open_permissions.
    return (ActivityOpenPermissionsBinding)bind(component, view, R.layout.activity_open_permissions);
  }
}
