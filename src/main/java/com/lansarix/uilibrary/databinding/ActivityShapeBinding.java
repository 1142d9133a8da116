/*
 * Exposes the views of the activity_shape layout as final public fields and offers static ways to
 * obtain a binding for that layout. The inflate overloads without a component argument forward to
 * the ones with one, passing DataBindingUtil's default component. Those in turn call
 * ViewDataBinding.inflateInternal with R.layout.activity_shape, which returns the concrete
 * subclass. bind wraps a view tree that already exists instead of inflating a new one. Every field
 * is assigned once in the constructor, so each reference stays tied to the single view tree the
 * binding was built from.
 */
package com.lansarix.uilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansarix.uilibrary.R;
import com.lansarix.uilibrary.lihang.ShadowLayout;

public abstract class ActivityShapeBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout ShadowLayoutClickable;

  @NonNull
  public final ShadowLayout ShadowLayoutHead;

  @NonNull
  public final ShadowLayout ShadowLayoutImage;

  @NonNull
  public final ShadowLayout ShadowLayoutLine;

  @NonNull
  public final ShadowLayout ShadowLayoutLineLinear;

  @NonNull
  public final ShadowLayout ShadowLayoutMyTest;

  @NonNull
  public final ShadowLayout ShadowLayoutPress;

  @NonNull
  public final ShadowLayout ShadowLayoutTest;

  @NonNull
  public final ImageView barLeftBtn;

  @NonNull
  public final ShadowLayout shadowLayoutBarLeft;

  @NonNull
  public final ShadowLayout shadowLayoutBindView;

  @NonNull
  public final ShadowLayout shadowLayoutCorner;

  @NonNull
  public final ShadowLayout shadowLayoutSelect;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtBackDiff;

  @NonNull
  public final TextView txtCollect;

  @NonNull
  public final TextView txtFollow;

  @NonNull
  public final TextView txtPress;

  @NonNull
  public final TextView txtRippled;

  @NonNull
  public final TextView txtTitle;

  /**
   * Each argument is stored in the field of the same name, so a subclass must pass the views in
   * exactly this parameter order. The root and _localFieldCount go to ViewDataBinding unchanged.
   */
  protected ActivityShapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout ShadowLayoutClickable, ShadowLayout ShadowLayoutHead,
      ShadowLayout ShadowLayoutImage, ShadowLayout ShadowLayoutLine,
      ShadowLayout ShadowLayoutLineLinear, ShadowLayout ShadowLayoutMyTest,
      ShadowLayout ShadowLayoutPress, ShadowLayout ShadowLayoutTest, ImageView barLeftBtn,
      ShadowLayout shadowLayoutBarLeft, ShadowLayout shadowLayoutBindView,
      ShadowLayout shadowLayoutCorner, ShadowLayout shadowLayoutSelect, TextView txtBack,
      TextView txtBackDiff, TextView txtCollect, TextView txtFollow, TextView txtPress,
      TextView txtRippled, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ShadowLayoutClickable = ShadowLayoutClickable;
    this.ShadowLayoutHead = ShadowLayoutHead;
    this.ShadowLayoutImage = ShadowLayoutImage;
    this.ShadowLayoutLine = ShadowLayoutLine;
    this.ShadowLayoutLineLinear = ShadowLayoutLineLinear;
    this.ShadowLayoutMyTest = ShadowLayoutMyTest;
    this.ShadowLayoutPress = ShadowLayoutPress;
    this.ShadowLayoutTest = ShadowLayoutTest;
    this.barLeftBtn = barLeftBtn;
    this.shadowLayoutBarLeft = shadowLayoutBarLeft;
    this.shadowLayoutBindView = shadowLayoutBindView;
    this.shadowLayoutCorner = shadowLayoutCorner;
    this.shadowLayoutSelect = shadowLayoutSelect;
    this.txtBack = txtBack;
    this.txtBackDiff = txtBackDiff;
    this.txtCollect = txtCollect;
    this.txtFollow = txtFollow;
    this.txtPress = txtPress;
    this.txtRippled = txtRippled;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_shape and returns the binding typed as
    // ActivityShapeBinding, so callers need no cast.
    return ViewDataBinding.<ActivityShapeBinding>inflateInternal(inflater, R.layout.activity_shape, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component. Inflating with no parent means the layout root's own
    // layout parameters have no parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree is detached and the caller
    // must add binding.getRoot() to a container.
    return ViewDataBinding.<ActivityShapeBinding>inflateInternal(inflater, R.layout.activity_shape, null, false, component);
  }

  public static ActivityShapeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShapeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from activity_shape. The result of the
    // inherited bind is cast to this type.
    return (ActivityShapeBinding)bind(component, view, R.layout.activity_shape);
  }
}
