/*
 * Declares the typed view holder for the item_week_end_lucky layout, exposing the slBuy
 * ShadowLayout, the tvPrice TextView and one bindable WeekEndAndLuckyBean. Its static inflate and
 * bind overloads all go through ViewDataBinding with R.layout.item_week_end_lucky. The overloads
 * without a component pass DataBindingUtil's default component, and those taking one are
 * deprecated.
 */
package com.example.droidplugindemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.WeekEndAndLuckyBean;
import com.lansarix.uilibrary.lihang.ShadowLayout;

public abstract class ItemWeekEndLuckyBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout slBuy;

  @NonNull
  public final TextView tvPrice;

  /**
   * Bean last passed to setWeekEndAndLuckyBean, returned as is by getWeekEndAndLuckyBean. It is
   * null until one is set.
   */
  @Bindable
  protected WeekEndAndLuckyBean mWeekEndAndLuckyBean;

  /**
   * Stores the two views the subclass located in the inflated hierarchy in final fields, and
   * passes _localFieldCount to ViewDataBinding unchanged.
   */
  protected ItemWeekEndLuckyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout slBuy, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slBuy = slBuy;
    this.tvPrice = tvPrice;
  }

  /**
   * Left to the subclass, which is responsible for recording the bean and refreshing the views.
   */
  public abstract void setWeekEndAndLuckyBean(@Nullable WeekEndAndLuckyBean weekEndAndLuckyBean);

  @Nullable
  public WeekEndAndLuckyBean getWeekEndAndLuckyBean() {
    return mWeekEndAndLuckyBean;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated layout is added to root.
   */
  @NonNull
  public static ItemWeekEndLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeekEndLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeekEndLuckyBinding>inflateInternal(inflater, R.layout.item_week_end_lucky, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, through the deprecated overload.
   */
  @NonNull
  public static ItemWeekEndLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeekEndLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWeekEndLuckyBinding>inflateInternal(inflater, R.layout.item_week_end_lucky, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_week_end_lucky instead of inflating a new one.
   */
  @NonNull
  public static ItemWeekEndLuckyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeekEndLuckyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWeekEndLuckyBinding)bind(component, view, R.layout.item_week_end_lucky);
  }
}
