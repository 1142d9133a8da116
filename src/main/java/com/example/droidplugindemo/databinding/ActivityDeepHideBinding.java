/*
 * Gives typed access to the three views of the activity_deep_hide layout (a ShadowLayout, a Switch
 * and a TitleTopView) and offers factories that inflate that layout or wrap a view already
 * inflated from it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which pass
 * R.layout.activity_deep_hide to ViewDataBinding. Field values arrive through the protected
 * constructor from the concrete subclass.
 */
package com.example.droidplugindemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.view.TitleTopView;
import com.lansarix.uilibrary.lihang.ShadowLayout;

public abstract class ActivityDeepHideBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout btnView;

  @NonNull
  public final Switch switchView;

  @NonNull
  public final TitleTopView tvTop;

  /**
   * The view arguments are positional and the subclass passes them in this order, so reordering
   * them here requires the matching change there.
   */
  protected ActivityDeepHideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout btnView, Switch switchView, TitleTopView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnView = btnView;
    this.switchView = switchView;
    this.tvTop = tvTop;
  }

  @NonNull
  public static ActivityDeepHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; only the component is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeepHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeepHideBinding>inflateInternal(inflater, R.layout.activity_deep_hide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeepHideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeepHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, the same as inflate(inflater, null, false).
    return ViewDataBinding.<ActivityDeepHideBinding>inflateInternal(inflater, R.layout.activity_deep_hide, null, false, component);
  }

  public static ActivityDeepHideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeepHideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeepHideBinding)bind(component, view, R.layout.activity_deep_hide);
  }
}
