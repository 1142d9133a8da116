/*
 * Holds typed references to the views of the fragment_privacy layout, including a RecyclerView,
 * several ImageViews and TextViews and a LinearLayout. It also offers static factories that
 * inflate the layout or bind a view already inflated from it. The holder has no variable fields;
 * the protected constructor only stores each view passed in by a subclass. Factories without a
 * component pass DataBindingUtil's default component to their deprecated overloads, which give
 * R.layout.fragment_privacy to ViewDataBinding.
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

public abstract class FragmentPrivacyBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, from the view a subclass
   * located in the layout.
   */
  @NonNull
  public final ImageView bannerBoxVip;

  @NonNull
  public final LinearLayout boxVip;

  @NonNull
  public final ImageView btnAppHide;

  @NonNull
  public final ImageView btnHideTask;

  @NonNull
  public final ImageView btnHideTask1;

  @NonNull
  public final ImageView btnProtectPhoneInfo;

  @NonNull
  public final RecyclerView rvTools;

  @NonNull
  public final TextView toLocationProtectionPage;

  @NonNull
  public final TextView tvLabelOne;

  @NonNull
  public final TextView tvLabelOneRight;

  @NonNull
  public final TextView tvLabelTwo;

  @NonNull
  public final TextView tvLabelTwoRight;

  @NonNull
  public final TextView tvTop;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable objects the subclass
   * may register. The views follow in field order.
   */
  protected FragmentPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerBoxVip, LinearLayout boxVip, ImageView btnAppHide, ImageView btnHideTask,
      ImageView btnHideTask1, ImageView btnProtectPhoneInfo, RecyclerView rvTools,
      TextView toLocationProtectionPage, TextView tvLabelOne, TextView tvLabelOneRight,
      TextView tvLabelTwo, TextView tvLabelTwoRight, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBoxVip = bannerBoxVip;
    this.boxVip = boxVip;
    this.btnAppHide = btnAppHide;
    this.btnHideTask = btnHideTask;
    this.btnHideTask1 = btnHideTask1;
    this.btnProtectPhoneInfo = btnProtectPhoneInfo;
    this.rvTools = rvTools;
    this.toLocationProtectionPage = toLocationProtectionPage;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelOneRight = tvLabelOneRight;
    this.tvLabelTwo = tvLabelTwo;
    this.tvLabelTwoRight = tvLabelTwoRight;
    this.tvTop = tvTop;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when false, root supplies only
   * layout parameters.
   */
  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attachment, so the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_privacy instead of inflating a new one.
   */
  public static FragmentPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload casts the result of ViewDataBinding.bind, called with the given
   * component, to this type.
   */
  @Deprecated
  public static FragmentPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrivacyBinding)bind(component, view, R.layout.fragment_privacy);
  }
}
