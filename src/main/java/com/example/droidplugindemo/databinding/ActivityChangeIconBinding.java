/*
 * Gives typed access to the views of the activity_change_icon layout and offers factory methods
 * that either inflate that layout or wrap a view already inflated from it. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the deprecated
 * overload that takes one, which passes R.layout.activity_change_icon to ViewDataBinding. The
 * protected constructor is called by the concrete subclass, which locates the views and passes
 * them in.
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
import com.example.droidplugindemo.view.TitleTopView;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;

public abstract class ActivityChangeIconBinding extends ViewDataBinding {
  @NonNull
  public final GeneralRoundRelativeLayout btnToSetting;

  @NonNull
  public final TitleTopView tvTop;

  /**
   * The fields are final and set once here; _localFieldCount, the number of observed fields, goes
   * unchanged to ViewDataBinding.
   */
  protected ActivityChangeIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRoundRelativeLayout btnToSetting, TitleTopView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToSetting = btnToSetting;
    this.tvTop = tvTop;
  }

  @NonNull
  public static ActivityChangeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeIconBinding>inflateInternal(inflater, R.layout.activity_change_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached from any view group.
    return ViewDataBinding.<ActivityChangeIconBinding>inflateInternal(inflater, R.layout.activity_change_icon, null, false, component);
  }

  public static ActivityChangeIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; the layout id ties the lookup to activity_change_icon.
    return (ActivityChangeIconBinding)bind(component, view, R.layout.activity_change_icon);
  }
}
