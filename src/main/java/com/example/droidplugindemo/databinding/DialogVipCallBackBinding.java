/*
 * Gives typed access to eleven views of the dialog_vip_call_back layout: an image, two linear
 * layouts, a list, two ShadowLayout boxes and five text views. Each is held in a non-null final
 * field set once by the constructor. The inflate overloads build the layout, and bind wraps a view
 * tree that already exists. Both routes reach ViewDataBinding with R.layout.dialog_vip_call_back,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.example.droidplugindemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.droidplugindemo.R;
import com.lansarix.uilibrary.lihang.ShadowLayout;

public abstract class DialogVipCallBackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTvVipTitle;

  @NonNull
  public final LinearLayout linTimeBox;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShadowLayout slBox;

  @NonNull
  public final ShadowLayout slPayBox;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSecond;

  /**
   * Arguments arrive in the same order as the fields, not in the order of the layout's slots. A
   * subclass must pass each view to its matching parameter, because two LinearLayouts, two
   * ShadowLayouts and five TextViews share types and a swap would still compile.
   */
  protected DialogVipCallBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTvVipTitle, LinearLayout linTimeBox, LinearLayout linTitle, RecyclerView rvList,
      ShadowLayout slBox, ShadowLayout slPayBox, TextView tvCancel, TextView tvHour,
      TextView tvMiddle, TextView tvPay, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTvVipTitle = imgTvVipTitle;
    this.linTimeBox = linTimeBox;
    this.linTitle = linTitle;
    this.rvList = rvList;
    this.slBox = slBox;
    this.slPayBox = slPayBox;
    this.tvCancel = tvCancel;
    this.tvHour = tvHour;
    this.tvMiddle = tvMiddle;
    this.tvPay = tvPay;
    this.tvSecond = tvSecond;
  }

  @NonNull
  public static DialogVipCallBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipCallBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipCallBackBinding>inflateInternal(inflater, R.layout.dialog_vip_call_back, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipCallBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipCallBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so no layout params come from a parent and the
    // caller attaches the returned root itself.
    return ViewDataBinding.<DialogVipCallBackBinding>inflateInternal(inflater, R.layout.dialog_vip_call_back, null, false, component);
  }

  public static DialogVipCallBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipCallBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a tree inflated from dialog_vip_call_back, since that layout id is
    // what the base bind is asked to handle.
    return (DialogVipCallBackBinding)bind(component, view, R.layout.dialog_vip_call_back);
  }
}
