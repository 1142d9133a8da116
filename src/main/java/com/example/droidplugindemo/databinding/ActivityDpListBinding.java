/*
 * Gives typed access to six views of the activity_dp_list layout, among them a RecyclerView, a
 * GeneralRoundRelativeLayout named selectApp, and a ConstraintLayout and ImageView named for empty
 * content, and offers factories that inflate that layout or wrap a view already inflated from it.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated ones, which pass R.layout.activity_dp_list to ViewDataBinding. Views reach the
 * final fields once, through the protected constructor called by the concrete subclass.
 */
package com.example.droidplugindemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.view.TitleTopView;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;

public abstract class ActivityDpListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout boxBottom;

  @NonNull
  public final ConstraintLayout boxEmptyContent;

  @NonNull
  public final ImageView imgEmptyContent;

  @NonNull
  public final RecyclerView rvDpApp;

  @NonNull
  public final GeneralRoundRelativeLayout selectApp;

  @NonNull
  public final TitleTopView tvTop;

  /**
   * The subclass's super call follows this argument order, so any change here must be matched
   * there; _localFieldCount is passed through to ViewDataBinding.
   */
  protected ActivityDpListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout boxBottom, ConstraintLayout boxEmptyContent, ImageView imgEmptyContent,
      RecyclerView rvDpApp, GeneralRoundRelativeLayout selectApp, TitleTopView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxBottom = boxBottom;
    this.boxEmptyContent = boxEmptyContent;
    this.imgEmptyContent = imgEmptyContent;
    this.rvDpApp = rvDpApp;
    this.selectApp = selectApp;
    this.tvTop = tvTop;
  }

  @NonNull
  public static ActivityDpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDpListBinding>inflateInternal(inflater, R.layout.activity_dp_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, matching inflate(inflater, null, false).
    return ViewDataBinding.<ActivityDpListBinding>inflateInternal(inflater, R.layout.activity_dp_list, null, false, component);
  }

  public static ActivityDpListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDpListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to activity_dp_list; the result is cast to this type.
    return (ActivityDpListBinding)bind(component, view, R.layout.activity_dp_list);
  }
}
