/*
 * Holds typed references to the views of the fragment_password_guide layout, a set of TextViews,
 * two ShadowLayouts, a RelativeLayout and a VerifyEditText. Unlike a holder with a bean, it
 * carries no variable fields, only views and static factories. The factories without a component
 * pass DataBindingUtil's default component to their deprecated overloads, which give
 * R.layout.fragment_password_guide to ViewDataBinding for inflation or binding.
 */
package com.example.droidplugindemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.view.VerifyEditText;
import com.lansarix.uilibrary.lihang.ShadowLayout;

public abstract class FragmentPasswordGuideBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor. tvDel is typed as a RelativeLayout,
   * not a TextView.
   */
  @NonNull
  public final ShadowLayout btnNextDef;

  @NonNull
  public final ShadowLayout slPasswordBox;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final RelativeLayout tvDel;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvNine;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvZero;

  @NonNull
  public final VerifyEditText vetPassword;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing in this layout is registered for
   * change tracking.
   */
  protected FragmentPasswordGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout btnNextDef, ShadowLayout slPasswordBox, TextView tvClear,
      RelativeLayout tvDel, TextView tvEight, TextView tvFive, TextView tvFour, TextView tvLabel1,
      TextView tvNine, TextView tvOne, TextView tvSeven, TextView tvSix, TextView tvThree,
      TextView tvTwo, TextView tvZero, VerifyEditText vetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextDef = btnNextDef;
    this.slPasswordBox = slPasswordBox;
    this.tvClear = tvClear;
    this.tvDel = tvDel;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvLabel1 = tvLabel1;
    this.tvNine = tvNine;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvZero = tvZero;
    this.vetPassword = vetPassword;
  }

  /**
   * When attachToRoot is false, root supplies only layout parameters and the result is not added
   * to it.
   */
  @NonNull
  public static FragmentPasswordGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload lets the caller choose the binding component; the non-deprecated
   * forms route here with the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentPasswordGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordGuideBinding>inflateInternal(inflater, R.layout.fragment_password_guide, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied to the returned root.
   */
  @NonNull
  public static FragmentPasswordGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordGuideBinding>inflateInternal(inflater, R.layout.fragment_password_guide, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_password_guide rather than inflating a new one.
   */
  public static FragmentPasswordGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPasswordGuideBinding)bind(component, view, R.layout.fragment_password_guide);
  }
}
