/*
 * Holds typed references to the views of the fragment_mine layout and a bindable UserInfoBean. It
 * also offers static factories that either inflate that layout or bind a view already inflated
 * from it. The factories that take no component pass DataBindingUtil's default component to their
 * deprecated overloads, and those overloads hand R.layout.fragment_mine to ViewDataBinding. The
 * concrete subclass returned by those calls fills every view field through the protected
 * constructor and supplies setUserInfoBean, while getUserInfoBean only reads the stored field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.UserInfoBean;
import com.example.droidplugindemo.view.SettingView;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundConstraintLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor, from the view the subclass located
   * in the layout.
   */
  @NonNull
  public final GeneralRoundConstraintLayout boxMember;

  @NonNull
  public final ImageView boxSVip;

  @NonNull
  public final ImageView imgActivityCenter;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final SettingView svAbout;

  @NonNull
  public final SettingView svAccount;

  @NonNull
  public final SettingView svBindInvitationCode;

  @NonNull
  public final SettingView svCustomerService;

  @NonNull
  public final SettingView svFeedback;

  @NonNull
  public final ImageView svSet;

  @NonNull
  public final SettingView svTutorial;

  @NonNull
  public final SettingView svUpdates;

  @NonNull
  public final TextView tvCopy1;

  @NonNull
  public final TextView tvCopy2;

  @NonNull
  public final TextView tvLabelOne;

  @NonNull
  public final TextView tvNoLogin;

  @NonNull
  public final TextView tvTopLeft;

  @NonNull
  public final TextView tvUserNameHide;

  @NonNull
  public final TextView tvVipMsg;

  /**
   * Only the subclass's setUserInfoBean writes this field. It may be null, and the subclass then
   * leaves every bean-derived view value at its default.
   */
  @Bindable
  protected UserInfoBean mUserInfoBean;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects this binding may register.
   * The view arguments arrive in the same order as the fields.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRoundConstraintLayout boxMember, ImageView boxSVip, ImageView imgActivityCenter,
      ImageView imgHead, RecyclerView rvMember, SettingView svAbout, SettingView svAccount,
      SettingView svBindInvitationCode, SettingView svCustomerService, SettingView svFeedback,
      ImageView svSet, SettingView svTutorial, SettingView svUpdates, TextView tvCopy1,
      TextView tvCopy2, TextView tvLabelOne, TextView tvNoLogin, TextView tvTopLeft,
      TextView tvUserNameHide, TextView tvVipMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxMember = boxMember;
    this.boxSVip = boxSVip;
    this.imgActivityCenter = imgActivityCenter;
    this.imgHead = imgHead;
    this.rvMember = rvMember;
    this.svAbout = svAbout;
    this.svAccount = svAccount;
    this.svBindInvitationCode = svBindInvitationCode;
    this.svCustomerService = svCustomerService;
    this.svFeedback = svFeedback;
    this.svSet = svSet;
    this.svTutorial = svTutorial;
    this.svUpdates = svUpdates;
    this.tvCopy1 = tvCopy1;
    this.tvCopy2 = tvCopy2;
    this.tvLabelOne = tvLabelOne;
    this.tvNoLogin = tvNoLogin;
    this.tvTopLeft = tvTopLeft;
    this.tvUserNameHide = tvUserNameHide;
    this.tvVipMsg = tvVipMsg;
  }

  /**
   * FragmentMineBindingImpl stores the bean, registers it for property changes and schedules a
   * rebind.
   */
  public abstract void setUserInfoBean(@Nullable UserInfoBean userInfoBean);

  @Nullable
  public UserInfoBean getUserInfoBean() {
    return mUserInfoBean;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload lets the caller choose the binding component; the non-deprecated
   * forms reach it with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_mine instead of inflating a new
   * one.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
