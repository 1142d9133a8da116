/*
 * Declares the binding contract for item_suggestion. It exposes five views with ids: an icon, the
 * rlToLook round layout, a Switch, and content and title texts. It also holds two bindable
 * variables, a SuggestionBean and a Boolean isShowBottom. Subclasses implement the setters that
 * schedule rebinding, and the getters return the stored values unchanged. The inflate and bind
 * factories resolve R.layout.item_suggestion into a subclass instance.
 */
package com.example.droidplugindemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.SuggestionBean;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;

public abstract class ItemSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imIcon;

  /**
   * executeBindings sets neither rlToLook nor swServiceNotification. Their listeners and state are
   * handled by callers through these fields.
   */
  @NonNull
  public final GeneralRoundRelativeLayout rlToLook;

  @NonNull
  public final Switch swServiceNotification;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SuggestionBean mSuggestionBean;

  /**
   * The implementation treats null as false, which makes the bottom view INVISIBLE.
   */
  @Bindable
  protected Boolean mIsShowBottom;

  protected ItemSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imIcon, GeneralRoundRelativeLayout rlToLook, Switch swServiceNotification,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imIcon = imIcon;
    this.rlToLook = rlToLook;
    this.swServiceNotification = swServiceNotification;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations mark the bean fields dirty, so the icon, title and content refresh on the next
   * pass.
   */
  public abstract void setSuggestionBean(@Nullable SuggestionBean suggestionBean);

  @Nullable
  public SuggestionBean getSuggestionBean() {
    return mSuggestionBean;
  }

  /**
   * Implementations mark only the bottom view's visibility as dirty.
   */
  public abstract void setIsShowBottom(@Nullable Boolean isShowBottom);

  @Nullable
  public Boolean getIsShowBottom() {
    return mIsShowBottom;
  }

  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, so the view joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemSuggestionBinding>inflateInternal(inflater, R.layout.item_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached and parent layout params are not
    // applied.
    return ViewDataBinding.<ItemSuggestionBinding>inflateInternal(inflater, R.layout.item_suggestion, null, false, component);
  }

  public static ItemSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_suggestion.
    return (ItemSuggestionBinding)bind(component, view, R.layout.item_suggestion);
  }
}
