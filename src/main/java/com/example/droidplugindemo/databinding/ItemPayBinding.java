/*
 * Declares the binding contract for the item_pay layout. It exposes the ShadowLayout boxTopTitle,
 * holds a BuyVipDataBean variable and offers static inflate and bind factories. Every inflate
 * overload ends in inflateInternal with R.layout.item_pay, and every bind overload ends in the
 * library lookup for that layout. Callers always receive a subclass instance, whose setter
 * refreshes the views.
 */
package com.example.droidplugindemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.BuyVipDataBean;
import com.lansarix.uilibrary.lihang.ShadowLayout;

public abstract class ItemPayBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout boxTopTitle;

  /**
   * Written only through the subclass setter. getBuyVipDataBean returns it as stored, so it is
   * null until a bean is set.
   */
  @Bindable
  protected BuyVipDataBean mBuyVipDataBean;

  protected ItemPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout boxTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxTopTitle = boxTopTitle;
  }

  /**
   * Implementations store the bean, mark it dirty and schedule a rebind. Passing null blanks the
   * bound texts on the next pass.
   */
  public abstract void setBuyVipDataBean(@Nullable BuyVipDataBean buyVipDataBean);

  @Nullable
  public BuyVipDataBean getBuyVipDataBean() {
    return mBuyVipDataBean;
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, so the inflated view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemPayBinding>inflateInternal(inflater, R.layout.item_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the view comes back detached and no parent layout
    // params are applied.
    return ViewDataBinding.<ItemPayBinding>inflateInternal(inflater, R.layout.item_pay, null, false, component);
  }

  public static ItemPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an already inflated view. The cast assumes that view was inflated from
    // item_pay.
    return (ItemPayBinding)bind(component, view, R.layout.item_pay);
  }
}
