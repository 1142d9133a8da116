/*
 * Declares the typed view holder for the item_vip_detail_2 layout, exposing an icon image, two
 * text views and one bindable VIPDetailBean. Its static inflate and bind overloads all lead into
 * ViewDataBinding with R.layout.item_vip_detail_2. The forms without a component argument pass
 * DataBindingUtil's default component, and the forms that take one are deprecated.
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

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.VIPDetailBean;

public abstract class ItemVipDetail2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImgAppIocn;

  @NonNull
  public final TextView itemTvInfo;

  @NonNull
  public final TextView itemTvLabel;

  /**
   * Bean last given to setVipDetailBean. getVipDetailBean returns it, and it is null before any
   * set.
   */
  @Bindable
  protected VIPDetailBean mVipDetailBean;

  /**
   * Stores the three views the subclass pulled from the inflated hierarchy. They are final, so
   * they stay fixed for the life of the binding.
   */
  protected ItemVipDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImgAppIocn, TextView itemTvInfo, TextView itemTvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImgAppIocn = itemImgAppIocn;
    this.itemTvInfo = itemTvInfo;
    this.itemTvLabel = itemTvLabel;
  }

  /**
   * Left to the subclass, which records the bean, sets its dirty bit and requests a rebind.
   */
  public abstract void setVipDetailBean(@Nullable VIPDetailBean vipDetailBean);

  @Nullable
  public VIPDetailBean getVipDetailBean() {
    return mVipDetailBean;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether the new layout is added to
   * root.
   */
  @NonNull
  public static ItemVipDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipDetail2Binding>inflateInternal(inflater, R.layout.item_vip_detail_2, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, through the deprecated two-argument
   * overload.
   */
  @NonNull
  public static ItemVipDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipDetail2Binding>inflateInternal(inflater, R.layout.item_vip_detail_2, null, false, component);
  }

  /**
   * Wraps an existing view from item_vip_detail_2 rather than inflating a new one.
   */
  @NonNull
  public static ItemVipDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipDetail2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVipDetail2Binding)bind(component, view, R.layout.item_vip_detail_2);
  }
}
