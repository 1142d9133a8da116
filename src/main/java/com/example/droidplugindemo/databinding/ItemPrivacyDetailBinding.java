/*
 * Declares the binding contract for item_privacy_detail. It exposes two text views, tvLabel and
 * tvTitle, and two bindable variables: an Integer index and a PrivacyDetailBean. Subclasses
 * implement both setters, and the getters only return what was stored. The static inflate and bind
 * overloads resolve R.layout.item_privacy_detail and hand back a subclass instance.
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
import com.example.droidplugindemo.data.PrivacyDetailBean;

public abstract class ItemPrivacyDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * May be null. The implementation unboxes null as 0 when it chooses the background colors.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected PrivacyDetailBean mPrivacyDetailBean;

  protected ItemPrivacyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations mark the index dirty. This re-runs the background color choice but leaves the
   * texts alone.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  /**
   * Implementations mark the bean dirty. This refreshes both texts but not the background.
   */
  public abstract void setPrivacyDetailBean(@Nullable PrivacyDetailBean privacyDetailBean);

  @Nullable
  public PrivacyDetailBean getPrivacyDetailBean() {
    return mPrivacyDetailBean;
  }

  @NonNull
  public static ItemPrivacyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemPrivacyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Honours root and attachToRoot as LayoutInflater does. The no-root overloads instead pass
    // null and false.
    return ViewDataBinding.<ItemPrivacyDetailBinding>inflateInternal(inflater, R.layout.item_privacy_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrivacyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemPrivacyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view without parent layout params.
    return ViewDataBinding.<ItemPrivacyDetailBinding>inflateInternal(inflater, R.layout.item_privacy_detail, null, false, component);
  }

  public static ItemPrivacyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemPrivacyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_privacy_detail.
    return (ItemPrivacyDetailBinding)bind(component, view, R.layout.item_privacy_detail);
  }
}
