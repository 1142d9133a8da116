/*
 * Data binding class that holds typed, final references to the views of layout R.layout.f2 and
 * exposes static factories that create or attach it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind, with the result cast to this type. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(), and the overloads that take a component are
 * deprecated. Subclasses get their views through the constructor, which fixes every field once.
 */
package magic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.droidplugindemo.R;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundLinearLayout;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;
import com.lansarix.uilibrary.lihang.ShadowLayout;
import com.lansarix.uilibrary.xbanner.XBanner;

public abstract class ContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadow20;

  @NonNull
  public final GeneralRoundRelativeLayout rlRoot;

  @NonNull
  public final LinearLayout llLeftContent;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final LinearLayout llTopLogoRoot;

  @NonNull
  public final LinearLayout llBottomLogoRoot;

  @NonNull
  public final LinearLayout llAppsceneTab;

  @NonNull
  public final LinearLayout llChoseRoot;

  @NonNull
  public final TextView tvChosing;

  @NonNull
  public final LinearLayout llRightContent;

  @NonNull
  public final LinearLayout llMiddleMenu;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView imgTab;

  @NonNull
  public final LinearLayout llLeftContentNomal;

  @NonNull
  public final LinearLayout llLeftContentMark;

  @NonNull
  public final GeneralRoundLinearLayout glContent;

  /**
   * A RecyclerView shows nothing until a layout manager and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView rvLeftAciton;

  /**
   * Five ShadowLayout fields follow in order, each set from the constructor argument of the same
   * name.
   */
  @NonNull
  public final ShadowLayout s0;

  @NonNull
  public final ShadowLayout s1;

  @NonNull
  public final ShadowLayout s2;

  @NonNull
  public final ShadowLayout s3;

  @NonNull
  public final ShadowLayout s4;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Declared as a TextView, not an ImageView, so callers set text on it; ivAppsence below is
   * declared the same way.
   */
  @NonNull
  public final TextView ivAppang;

  @NonNull
  public final TextView ivAppsence;

  @NonNull
  public final XBanner banner;

  public ContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout shadow20, GeneralRoundRelativeLayout rlRoot, LinearLayout llLeftContent,
      ConstraintLayout clTitle, LinearLayout llTopLogoRoot, LinearLayout llBottomLogoRoot,
      LinearLayout llAppsceneTab, LinearLayout llChoseRoot, TextView tvChosing,
      LinearLayout llRightContent, LinearLayout llMiddleMenu, ConstraintLayout clBottom,
      ImageView ivLogo, ImageView imgTab, LinearLayout llLeftContentNomal,
      LinearLayout llLeftContentMark, GeneralRoundLinearLayout glContent,
      RecyclerView rvLeftAciton, ShadowLayout s0, ShadowLayout s1, ShadowLayout s2, ShadowLayout s3,
      ShadowLayout s4, ImageView ivMenu, TextView ivAppang, TextView ivAppsence, XBanner banner) {
    // The component, root view and local field count go to ViewDataBinding, and each view argument
    // is then stored in the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.shadow20 = shadow20;
    this.rlRoot = rlRoot;
    this.llLeftContent = llLeftContent;
    this.clTitle = clTitle;
    this.llTopLogoRoot = llTopLogoRoot;
    this.llBottomLogoRoot = llBottomLogoRoot;
    this.llAppsceneTab = llAppsceneTab;
    this.llChoseRoot = llChoseRoot;
    this.tvChosing = tvChosing;
    this.llRightContent = llRightContent;
    this.llMiddleMenu = llMiddleMenu;
    this.clBottom = clBottom;
    this.ivLogo = ivLogo;
    this.imgTab = imgTab;
    this.llLeftContentNomal = llLeftContentNomal;
    this.llLeftContentMark = llLeftContentMark;
    this.glContent = glContent;
    this.rvLeftAciton = rvLeftAciton;
    this.s0 = s0;
    this.s1 = s1;
    this.s2 = s2;
    this.s3 = s3;
    this.s4 = s4;
    this.ivMenu = ivMenu;
    this.ivAppang = ivAppang;
    this.ivAppsence = ivAppsence;
    this.banner = banner;
  }

  @NonNull
  public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached anywhere until the caller adds
    // binding.getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentLayoutBinding>inflateInternal(inflater, R.layout.f2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the component overload above, with no parent and no attaching.
    return ViewDataBinding.<ContentLayoutBinding>inflateInternal(inflater, R.layout.f2, null, false, component);
  }

  public static ContentLayoutBinding bind(@NonNull View view) {
    // The view must come from layout R.layout.f2, because the lookup below is made with that id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentLayoutBinding)ViewDataBinding.bind(component, view, R.layout.f2);
  }
}
