/*
 * Declares the binding for an app list row. Six views are exposed as public final fields: a round
 * container, the icon, a MarqueeTextView label and three text views. Two bindable values, an app
 * item and an Integer type, live in protected fields that the subclass setters write. The static
 * inflate methods create the row from R.layout.item_dp_app together with its binding, and the bind
 * methods attach to a row that was already inflated.
 */
package com.example.droidplugindemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.AppItemEx;
import com.example.droidplugindemo.view.MarqueeTextView;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;

public abstract class ItemDpAppBinding extends ViewDataBinding {
  @NonNull
  public final GeneralRoundRelativeLayout btnSubBox;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final MarqueeTextView tvAppLabel;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvUser;

  @Bindable
  protected AppItemEx mAppInfo;

  /**
   * It is boxed, so it is null until a type is set.
   */
  @Bindable
  protected Integer mType;

  /**
   * Every view is passed in already resolved from the inflated tree, in this order.
   */
  protected ItemDpAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRoundRelativeLayout btnSubBox, ImageView ivAppIcon, MarqueeTextView tvAppLabel,
      TextView tvAppName, TextView tvSub, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubBox = btnSubBox;
    this.ivAppIcon = ivAppIcon;
    this.tvAppLabel = tvAppLabel;
    this.tvAppName = tvAppName;
    this.tvSub = tvSub;
    this.tvUser = tvUser;
  }

  /**
   * Implementations store the item and schedule a rebind of the row.
   */
  public abstract void setAppInfo(@Nullable AppItemEx appInfo);

  @Nullable
  public AppItemEx getAppInfo() {
    return mAppInfo;
  }

  /**
   * Accepts null as well as a number.
   */
  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static ItemDpAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This falls back to the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDpAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view.
    return ViewDataBinding.<ItemDpAppBinding>inflateInternal(inflater, R.layout.item_dp_app, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDpAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDpAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no layout params from a container.
    return ViewDataBinding.<ItemDpAppBinding>inflateInternal(inflater, R.layout.item_dp_app, null, false, component);
  }

  public static ItemDpAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDpAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_dp_app for the cast to succeed.
    return (ItemDpAppBinding)bind(component, view, R.layout.item_dp_app);
  }
}
