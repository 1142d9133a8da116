/*
 * Exposes the views of the app guide layout as typed final fields and offers static factories that
 * either inflate that layout or wrap a view already inflated from it. Each overload without a
 * component argument fetches DataBindingUtil's default component and forwards to its deprecated
 * twin. That twin hands the activity_app_guide layout id to ViewDataBinding, which builds the
 * concrete ActivityAppGuideBindingImpl and fills these fields through the protected constructor.
 */
package com.example.droidplugindemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.view.NonSwipeViewPager;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;

public abstract class ActivityAppGuideBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnOpenZoom;

  @NonNull
  public final GeneralRoundRelativeLayout btnSkip;

  @NonNull
  public final ConstraintLayout clAiBox;

  @NonNull
  public final ImageView imgAi;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOpenZoom;

  /**
   * Despite its name, this field is an ImageView, so text calls will not compile against it.
   */
  @NonNull
  public final ImageView tvTitle;

  @NonNull
  public final NonSwipeViewPager vpGuide;

  /**
   * Only a subclass can build this; the views arrive already cast, and the local field count is
   * passed unchanged to ViewDataBinding.
   */
  protected ActivityAppGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnOpenZoom, GeneralRoundRelativeLayout btnSkip, ConstraintLayout clAiBox,
      ImageView imgAi, TextView tvContent, TextView tvOpenZoom, ImageView tvTitle,
      NonSwipeViewPager vpGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenZoom = btnOpenZoom;
    this.btnSkip = btnSkip;
    this.clAiBox = clAiBox;
    this.imgAi = imgAi;
    this.tvContent = tvContent;
    this.tvOpenZoom = tvOpenZoom;
    this.tvTitle = tvTitle;
    this.vpGuide = vpGuide;
  }

  @NonNull
  public static ActivityAppGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null but attachToRoot is false, the root only supplies layout parameters
    // and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppGuideBinding>inflateInternal(inflater, R.layout.activity_app_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters and stays detached
    // until the caller adds it.
    return ViewDataBinding.<ActivityAppGuideBinding>inflateInternal(inflater, R.layout.activity_app_guide, null, false, component);
  }

  public static ActivityAppGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_app_guide, because
    // ViewDataBinding.bind picks the binding class from that layout id.
    return (ActivityAppGuideBinding)bind(component, view, R.layout.activity_app_guide);
  }
}
