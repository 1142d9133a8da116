/*
 * Exposes the five id-bearing views of the activity_plugin_app_launcher layout as final fields and
 * provides static factories that inflate that layout or attach to an existing view of it. The
 * binding declares no bindable variables, so callers use it only for typed access to those views.
 */
package com.example.droidplugindemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;

public abstract class ActivityPluginAppLauncherBinding extends ViewDataBinding {
  /**
   * Fields are set once by the constructor and can be read as soon as inflate or bind returns.
   */
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final LinearLayout boxAd;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivAppIcon2;

  @NonNull
  public final TextView tvAppName;

  /**
   * _localFieldCount is the number of observable slots the base class tracks;
   * ActivityPluginAppLauncherBindingImpl passes 0, since nothing here is observed.
   */
  protected ActivityPluginAppLauncherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout adContainer, LinearLayout boxAd, ImageView ivAppIcon,
      ImageView ivAppIcon2, TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.boxAd = boxAd;
    this.ivAppIcon = ivAppIcon;
    this.ivAppIcon2 = ivAppIcon2;
    this.tvAppName = tvAppName;
  }

  /**
   * root supplies layout params and becomes the parent only when attachToRoot is true; the default
   * DataBindingComponent is used.
   */
  @NonNull
  public static ActivityPluginAppLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPluginAppLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPluginAppLauncherBinding>inflateInternal(inflater, R.layout.activity_plugin_app_launcher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPluginAppLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPluginAppLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPluginAppLauncherBinding>inflateInternal(inflater, R.layout.activity_plugin_app_launcher, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_plugin_app_launcher layout, because the lookup
   * is keyed by that layout id.
   */
  public static ActivityPluginAppLauncherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPluginAppLauncherBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPluginAppLauncherBinding)bind(component, view, R.layout.activity_plugin_app_launcher);
  }
}
