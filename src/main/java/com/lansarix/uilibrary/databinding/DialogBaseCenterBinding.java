/*
 * Gives typed access to the dialog_content RelativeLayout inside the dialog_base_center layout.
 * Static inflate overloads create the tree, with or without a parent. bind attaches to an existing
 * tree. Overloads lacking a component fill in DataBindingUtil's default one.
 */
package com.lansarix.uilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansarix.uilibrary.R;

public abstract class DialogBaseCenterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dialogContent;

  /**
   * dialogContent is the only view field and is set once here.
   */
  protected DialogBaseCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dialogContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContent = dialogContent;
  }

  @NonNull
  public static DialogBaseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only contributes layout parameters. With true, the inflated
    // tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBaseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with R.layout.dialog_base_center and returns the subclass as
    // this type.
    return ViewDataBinding.<DialogBaseCenterBinding>inflateInternal(inflater, R.layout.dialog_base_center, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBaseCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBaseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the root view to a container.
    return ViewDataBinding.<DialogBaseCenterBinding>inflateInternal(inflater, R.layout.dialog_base_center, null, false, component);
  }

  public static DialogBaseCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBaseCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_base_center. The inherited result is cast to this type.
    return (DialogBaseCenterBinding)bind(component, view, R.layout.dialog_base_center);
  }
}
