/*
 * Declares typed view handles for the device-info editing layout, along with static entry points
 * that inflate that layout or attach to a view already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_modify_dp_info, and every bind ends in
 * ViewDataBinding.bind with the same layout id. The constructor fills the final fields once, and
 * the class declares no bindable variables of its own.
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
import com.example.droidplugindemo.view.ParameterView;
import com.example.droidplugindemo.view.TitleTopView;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;

public abstract class ActivityModifyDpInfoBinding extends ViewDataBinding {
  @NonNull
  public final GeneralRoundRelativeLayout btnModify;

  @NonNull
  public final GeneralRoundRelativeLayout btnSub;

  @NonNull
  public final GeneralRoundRelativeLayout grBox;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final LinearLayout llAppInfo;

  @NonNull
  public final RelativeLayout rlDevMenu;

  @NonNull
  public final RelativeLayout rlParameterMenu;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvBtnSub;

  @NonNull
  public final TextView tvDpDevLabel;

  /**
   * tvOne to tvSeven are seven ParameterView handles. ActivityModifyDpInfoBindingImpl fills them
   * from slots 13 to 19 of its bindings array, which is not the order they are declared in.
   */
  @NonNull
  public final ParameterView tvFive;

  @NonNull
  public final ParameterView tvFour;

  @NonNull
  public final TextView tvLabelPhoneDevInfo;

  @NonNull
  public final ParameterView tvOne;

  @NonNull
  public final ParameterView tvSeven;

  @NonNull
  public final ParameterView tvSix;

  @NonNull
  public final ParameterView tvThree;

  @NonNull
  public final TitleTopView tvTop;

  @NonNull
  public final ParameterView tvTwo;

  @NonNull
  public final GeneralRoundRelativeLayout viewChangePar;

  @NonNull
  public final LinearLayout viewLineBox;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields;
   * ActivityModifyDpInfoBindingImpl passes 0. The view arguments must stay in this exact order,
   * because the subclass supplies them by position.
   */
  protected ActivityModifyDpInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRoundRelativeLayout btnModify, GeneralRoundRelativeLayout btnSub,
      GeneralRoundRelativeLayout grBox, ImageView ivAppIcon, LinearLayout llAppInfo,
      RelativeLayout rlDevMenu, RelativeLayout rlParameterMenu, TextView tvAppName,
      TextView tvBtnSub, TextView tvDpDevLabel, ParameterView tvFive, ParameterView tvFour,
      TextView tvLabelPhoneDevInfo, ParameterView tvOne, ParameterView tvSeven, ParameterView tvSix,
      ParameterView tvThree, TitleTopView tvTop, ParameterView tvTwo,
      GeneralRoundRelativeLayout viewChangePar, LinearLayout viewLineBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnModify = btnModify;
    this.btnSub = btnSub;
    this.grBox = grBox;
    this.ivAppIcon = ivAppIcon;
    this.llAppInfo = llAppInfo;
    this.rlDevMenu = rlDevMenu;
    this.rlParameterMenu = rlParameterMenu;
    this.tvAppName = tvAppName;
    this.tvBtnSub = tvBtnSub;
    this.tvDpDevLabel = tvDpDevLabel;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvLabelPhoneDevInfo = tvLabelPhoneDevInfo;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTop = tvTop;
    this.tvTwo = tvTwo;
    this.viewChangePar = viewChangePar;
    this.viewLineBox = viewLineBox;
  }

  @NonNull
  public static ActivityModifyDpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyDpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params to the inflated view, and the view becomes a child of root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityModifyDpInfoBinding>inflateInternal(inflater, R.layout.activity_modify_dp_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyDpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyDpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is neither attached nor given a parent's layout
    // params.
    return ViewDataBinding.<ActivityModifyDpInfoBinding>inflateInternal(inflater, R.layout.activity_modify_dp_info, null, false, component);
  }

  public static ActivityModifyDpInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyDpInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the existing view tree. The
    // cast assumes that view was inflated from activity_modify_dp_info.
    return (ActivityModifyDpInfoBinding)bind(component, view, R.layout.activity_modify_dp_info);
  }
}
