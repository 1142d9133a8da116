/*
 * Gives typed access to eleven views of the dialog_week_end_and_lucky layout and holds one
 * bindable variable, an ObservableInt named payType. The views are non-null final fields set once
 * by the constructor. The payType reference lives in mPayType: subclasses write it through
 * setPayType, and getPayType returns it. The inflate overloads build the layout and bind wraps an
 * existing tree. Both routes reach ViewDataBinding with R.layout.dialog_week_end_and_lucky, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.droidplugindemo.R;

public abstract class DialogWeekEndAndLuckyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout boxPay;

  @NonNull
  public final RelativeLayout btnPay;

  @NonNull
  public final LinearLayout dialogWeekEndAndLuckyRoot;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final LinearLayout weiXiPay;

  @NonNull
  public final LinearLayout ziFuBaoPay;

  /**
   * Protected so the implementing class can assign it in setPayType; it stays null until that is
   * called.
   */
  @Bindable
  protected ObservableInt mPayType;

  /**
   * dialogWeekEndAndLuckyRoot is one of the views passed in. DialogWeekEndAndLuckyBindingImpl
   * gives it bindings[0], so it is the layout's root, and passes 1 as _localFieldCount for the
   * payType observable.
   */
  protected DialogWeekEndAndLuckyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boxPay, RelativeLayout btnPay, LinearLayout dialogWeekEndAndLuckyRoot,
      ImageView ivCancel, ImageView ivTitle, LinearLayout ll1, RecyclerView rvShop, TextView tvTime,
      TextView tvVipAgreement, LinearLayout weiXiPay, LinearLayout ziFuBaoPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxPay = boxPay;
    this.btnPay = btnPay;
    this.dialogWeekEndAndLuckyRoot = dialogWeekEndAndLuckyRoot;
    this.ivCancel = ivCancel;
    this.ivTitle = ivTitle;
    this.ll1 = ll1;
    this.rvShop = rvShop;
    this.tvTime = tvTime;
    this.tvVipAgreement = tvVipAgreement;
    this.weiXiPay = weiXiPay;
    this.ziFuBaoPay = ziFuBaoPay;
  }

  /**
   * Implementations must store the value in mPayType so getPayType sees it, and must start
   * observing it so later changes to the int refresh the views.
   */
  public abstract void setPayType(@Nullable ObservableInt payType);

  @Nullable
  public ObservableInt getPayType() {
    return mPayType;
  }

  @NonNull
  public static DialogWeekEndAndLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWeekEndAndLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWeekEndAndLuckyBinding>inflateInternal(inflater, R.layout.dialog_week_end_and_lucky, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWeekEndAndLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWeekEndAndLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<DialogWeekEndAndLuckyBinding>inflateInternal(inflater, R.layout.dialog_week_end_and_lucky, null, false, component);
  }

  public static DialogWeekEndAndLuckyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWeekEndAndLuckyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a tree inflated from dialog_week_end_and_lucky, the layout id handed
    // to the base bind.
    return (DialogWeekEndAndLuckyBinding)bind(component, view, R.layout.dialog_week_end_and_lucky);
  }
}
