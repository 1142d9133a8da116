/*
 * Declares the binding for a content-box item that holds a checkbox and a phone entry from
 * PhoneDveBean. The checkbox is exposed as a public final field, and the entry is kept in a
 * protected bindable field that only the subclass setter writes. The static inflate methods create
 * the tree from R.layout.item_content_box, and the bind methods wrap a tree that already exists.
 */
package com.example.droidplugindemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.PhoneDveBean;

public abstract class ItemContentBoxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckItem;

  @Bindable
  protected PhoneDveBean.PhonesBean mPhonesBean;

  /**
   * ckItem must be the checkbox already resolved from the inflated tree.
   */
  protected ItemContentBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckItem = ckItem;
  }

  /**
   * Implementations store the entry, mark it dirty and request a rebind.
   */
  public abstract void setPhonesBean(@Nullable PhoneDveBean.PhonesBean phonesBean);

  @Nullable
  public PhoneDveBean.PhonesBean getPhonesBean() {
    return mPhonesBean;
  }

  @NonNull
  public static ItemContentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This falls back to the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params, and the caller attaches the view.
    return ViewDataBinding.<ItemContentBoxBinding>inflateInternal(inflater, R.layout.item_content_box, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container.
    return ViewDataBinding.<ItemContentBoxBinding>inflateInternal(inflater, R.layout.item_content_box, null, false, component);
  }

  public static ItemContentBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_content_box, or the cast fails.
    return (ItemContentBoxBinding)bind(component, view, R.layout.item_content_box);
  }
}
