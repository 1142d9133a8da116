/*
 * Declares typed view handles and bindable state for the activity_pay layout, plus static
 * factories that inflate that layout or attach to an existing view of it. Callers get an instance
 * from inflate or bind, read the view fields directly and push state through the five abstract
 * setters. ActivityPayBindingImpl implements those setters to store the value in the matching
 * protected field and schedule a rebind. The getters here return whatever was last set, including
 * null.
 */
package com.example.droidplugindemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.UserInfoBean;
import com.example.droidplugindemo.view.MarqueeTextView;
import com.example.droidplugindemo.view.TextSwitchView;
import com.flyco.tablayout.CommonTabLayout;

public abstract class ActivityPayBinding extends ViewDataBinding {
  /**
   * View fields are final and set once by the constructor from the views found in the inflated
   * layout, so they can be read as soon as inflate or bind returns.
   */
  @NonNull
  public final LinearLayout boxPay;

  @NonNull
  public final LinearLayout boxPayCl;

  @NonNull
  public final LinearLayout boxWeiXiPay;

  @NonNull
  public final LinearLayout boxZiFuBaoPay;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgNote;

  @NonNull
  public final ImageView imgTimerBg;

  @NonNull
  public final NestedScrollView recyclerView1;

  @NonNull
  public final RelativeLayout rlTopBox;

  @NonNull
  public final RecyclerView rvPay;

  @NonNull
  public final RecyclerView rvPrivilege1;

  @NonNull
  public final TextSwitchView switcher;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final CheckBox tvAgreement;

  @NonNull
  public final TextView tvPaymentMethods;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvUserNameHide;

  @NonNull
  public final TextView tvVipMsg;

  @NonNull
  public final MarqueeTextView tvWarn;

  @NonNull
  public final View viewBottom;

  /**
   * The five bindable fields are written only through the setters and may be null; the binding
   * pass then shows 0.0 for a missing number, null text for a missing message, and GONE for views
   * gated on a missing user bean.
   */
  @Bindable
  protected ObservableInt mPayType;

  @Bindable
  protected UserInfoBean mUserInfoBean;

  @Bindable
  protected ObservableFloat mPrice;

  @Bindable
  protected ObservableFloat mDiscount;

  @Bindable
  protected ObservableField<String> mShowMsg;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the implementing
   * class passes 5, one per bindable field, registered as slots 0 to 4.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boxPay, LinearLayout boxPayCl, LinearLayout boxWeiXiPay,
      LinearLayout boxZiFuBaoPay, TextView btnPay, ImageView imgHead, ImageView imgNote,
      ImageView imgTimerBg, NestedScrollView recyclerView1, RelativeLayout rlTopBox,
      RecyclerView rvPay, RecyclerView rvPrivilege1, TextSwitchView switcher,
      CommonTabLayout tabLayout, CheckBox tvAgreement, TextView tvPaymentMethods, TextView tvTimer,
      TextView tvUserNameHide, TextView tvVipMsg, MarqueeTextView tvWarn, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxPay = boxPay;
    this.boxPayCl = boxPayCl;
    this.boxWeiXiPay = boxWeiXiPay;
    this.boxZiFuBaoPay = boxZiFuBaoPay;
    this.btnPay = btnPay;
    this.imgHead = imgHead;
    this.imgNote = imgNote;
    this.imgTimerBg = imgTimerBg;
    this.recyclerView1 = recyclerView1;
    this.rlTopBox = rlTopBox;
    this.rvPay = rvPay;
    this.rvPrivilege1 = rvPrivilege1;
    this.switcher = switcher;
    this.tabLayout = tabLayout;
    this.tvAgreement = tvAgreement;
    this.tvPaymentMethods = tvPaymentMethods;
    this.tvTimer = tvTimer;
    this.tvUserNameHide = tvUserNameHide;
    this.tvVipMsg = tvVipMsg;
    this.tvWarn = tvWarn;
    this.viewBottom = viewBottom;
  }

  /**
   * Setters are abstract so that one call can register the observable, mark its dirty bit and
   * request a rebind; assigning the protected field directly would skip all three, and the views
   * would not follow.
   */
  public abstract void setPayType(@Nullable ObservableInt payType);

  /**
   * Returns the same ObservableInt instance last set, so a caller can change the pay type through
   * its set method and the registered listener refreshes the views without another setPayType
   * call.
   */
  @Nullable
  public ObservableInt getPayType() {
    return mPayType;
  }

  public abstract void setUserInfoBean(@Nullable UserInfoBean userInfoBean);

  @Nullable
  public UserInfoBean getUserInfoBean() {
    return mUserInfoBean;
  }

  public abstract void setPrice(@Nullable ObservableFloat price);

  @Nullable
  public ObservableFloat getPrice() {
    return mPrice;
  }

  public abstract void setDiscount(@Nullable ObservableFloat discount);

  @Nullable
  public ObservableFloat getDiscount() {
    return mDiscount;
  }

  public abstract void setShowMsg(@Nullable ObservableField<String> showMsg);

  @Nullable
  public ObservableField<String> getShowMsg() {
    return mShowMsg;
  }

  /**
   * Uses the default DataBindingComponent; root may be null, and the inflated tree is added to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place getRoot() into a
   * window or view hierarchy itself.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_pay layout, because the lookup is keyed by
   * R.layout.activity_pay.
   */
  public static ActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
