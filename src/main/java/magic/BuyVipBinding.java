/*
 * Binds the buy_vip layout to a BuyVipDataBean and exposes its ShadowLayout child. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.buy_vip, and both bind overloads
 * end in ViewDataBinding.bind with that layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). setBuyVip is abstract, so a concrete subclass decides how
 * the bean reaches the views.
 */
package magic;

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

public abstract class BuyVipBinding extends ViewDataBinding {

  /**
   * Holds the bean last stored through the subclass's setBuyVip; getBuyVip reads it, and it is
   * null until something is set.
   */
  @Bindable
  public BuyVipDataBean buyVip;
  @NonNull
  public final ShadowLayout shadowLayout;

  public BuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout shadowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = shadowLayout;
  }

  public abstract void setBuyVip(@Nullable BuyVipDataBean buyVip);

  @Nullable
  public BuyVipDataBean getBuyVip() {
    return buyVip;
  }

  @NonNull
  public static BuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back unattached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.buy_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and attachToRoot false, which is what the one-argument inflate ends up
    // using.
    return ViewDataBinding.inflateInternal(inflater, R.layout.buy_vip, null, false, component);
  }

  public static BuyVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuyVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from buy_vip, because the binding is looked
    // up with that layout ID.
    return (BuyVipBinding) ViewDataBinding.bind(component, view, R.layout.buy_vip);
  }
}
