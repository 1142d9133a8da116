/*
 * Declares the typed view holder for the item_user_reviews layout. It exposes five view fields,
 * one bindable UserReviewsBean slot, and static factories that either inflate the layout or wrap
 * an already inflated view. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_user_reviews. The concrete subclass implements
 * setUserReviewsBean so that assigning a bean leads to the views being refreshed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.UserReviewsBean;

public abstract class ItemUserReviewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatarAddress;

  @NonNull
  public final ImageView imgIconLike;

  @NonNull
  public final LinearLayout linStarBox;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUserName;

  /**
   * Holds the bean last passed to setUserReviewsBean. getUserReviewsBean returns it unchanged, and
   * it is null until a bean is set.
   */
  @Bindable
  protected UserReviewsBean mUserReviewsBean;

  /**
   * Receives the views the subclass already located in the inflated hierarchy and fixes them in
   * final fields. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemUserReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatarAddress, ImageView imgIconLike, LinearLayout linStarBox,
      TextView tvContent, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatarAddress = imgAvatarAddress;
    this.imgIconLike = imgIconLike;
    this.linStarBox = linStarBox;
    this.tvContent = tvContent;
    this.tvUserName = tvUserName;
  }

  /**
   * Implemented by the subclass, which records the bean, marks it dirty and schedules a rebind of
   * the views.
   */
  public abstract void setUserReviewsBean(@Nullable UserReviewsBean userReviewsBean);

  @Nullable
  public UserReviewsBean getUserReviewsBean() {
    return mUserReviewsBean;
  }

  /**
   * Fills in DataBindingUtil's default component so callers need not supply one. When attachToRoot
   * is true, the inflated layout is added to root.
   */
  @NonNull
  public static ItemUserReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserReviewsBinding>inflateInternal(inflater, R.layout.item_user_reviews, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, through the deprecated two-argument form.
   */
  @NonNull
  public static ItemUserReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserReviewsBinding>inflateInternal(inflater, R.layout.item_user_reviews, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_user_reviews instead of inflating new ones, using the
   * default component.
   */
  @NonNull
  public static ItemUserReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserReviewsBinding)bind(component, view, R.layout.item_user_reviews);
  }
}
