/*
 * Declares the typed binding for the item_menu_text layout, which holds one PhoneDveBean input.
 * Callers get an instance from the static inflate or bind factories, pass a bean to
 * setPhoneDveBean and read it back with getPhoneDveBean. The factories without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which resolve
 * R.layout.item_menu_text. The setter body and the view updates are in the concrete subclass.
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
import com.example.droidplugindemo.data.PhoneDveBean;

public abstract class ItemMenuTextBinding extends ViewDataBinding {

  /**
   * Holds the last bean given to setPhoneDveBean. It is null until a bean is set, and the setter
   * also accepts null.
   */
  @Bindable
  protected PhoneDveBean mPhoneDveBean;

  protected ItemMenuTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPhoneDveBean(@Nullable PhoneDveBean phoneDveBean);

  @Nullable
  public PhoneDveBean getPhoneDveBean() {
    return mPhoneDveBean;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  public static ItemMenuTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMenuTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ItemMenuTextBinding>inflateInternal(inflater, R.layout.item_menu_text, root, attachToRoot, _bindingComponent);
  }

  /**
   * Inflates with no parent container, so the root view takes no layout parameters from a parent.
   */
  public static ItemMenuTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMenuTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ItemMenuTextBinding>inflateInternal(inflater, R.layout.item_menu_text, null, false, _bindingComponent);
  }

  /**
   * Wraps a view already inflated from item_menu_text, using the default component.
   */
  public static ItemMenuTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMenuTextBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ItemMenuTextBinding>bind(_bindingComponent, view, R.layout.item_menu_text);
  }
}
