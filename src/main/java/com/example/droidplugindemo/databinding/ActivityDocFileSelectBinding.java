/*
 * Gives typed access to the 21 views of the activity_doc_file_select layout and offers factories
 * that inflate that layout or wrap a view already inflated from it. Besides six other views, the
 * fields fall into five parallel groups, each a LinearLayout box, a TextView and a plain View,
 * named All, WeiXi, Qq, DingDing and System. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which pass
 * R.layout.activity_doc_file_select to ViewDataBinding. Every field value arrives once through the
 * protected constructor.
 */
package com.example.droidplugindemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.view.TitleTopView;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;

public abstract class ActivityDocFileSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout boxAll;

  @NonNull
  public final RelativeLayout boxBottom;

  @NonNull
  public final GeneralRoundRelativeLayout boxBtnImport;

  @NonNull
  public final LinearLayout boxDingDing;

  @NonNull
  public final LinearLayout boxQq;

  @NonNull
  public final LinearLayout boxSystem;

  @NonNull
  public final LinearLayout boxWeiXi;

  @NonNull
  public final LinearLayout lineFile;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDingDing;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvSystem;

  @NonNull
  public final TitleTopView tvTop;

  @NonNull
  public final TextView tvWeiXi;

  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewDingDing;

  @NonNull
  public final View viewQq;

  @NonNull
  public final View viewSystem;

  @NonNull
  public final View viewWeiXi;

  /**
   * All 21 view arguments are positional and the subclass's super call follows this exact order;
   * swapping two of the same type, such as two LinearLayout boxes, still compiles but puts the
   * wrong view in a field, so any change here must be mirrored there.
   */
  protected ActivityDocFileSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout boxAll, RelativeLayout boxBottom,
      GeneralRoundRelativeLayout boxBtnImport, LinearLayout boxDingDing, LinearLayout boxQq,
      LinearLayout boxSystem, LinearLayout boxWeiXi, LinearLayout lineFile, RecyclerView rvFile,
      TextView tvAll, TextView tvDingDing, TextView tvQq, TextView tvSelectNum, TextView tvSystem,
      TitleTopView tvTop, TextView tvWeiXi, View viewAll, View viewDingDing, View viewQq,
      View viewSystem, View viewWeiXi) {
    // The base class receives only the component, root and observed-field count; the views are
    // stored by this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.boxAll = boxAll;
    this.boxBottom = boxBottom;
    this.boxBtnImport = boxBtnImport;
    this.boxDingDing = boxDingDing;
    this.boxQq = boxQq;
    this.boxSystem = boxSystem;
    this.boxWeiXi = boxWeiXi;
    this.lineFile = lineFile;
    this.rvFile = rvFile;
    this.tvAll = tvAll;
    this.tvDingDing = tvDingDing;
    this.tvQq = tvQq;
    this.tvSelectNum = tvSelectNum;
    this.tvSystem = tvSystem;
    this.tvTop = tvTop;
    this.tvWeiXi = tvWeiXi;
    this.viewAll = viewAll;
    this.viewDingDing = viewDingDing;
    this.viewQq = viewQq;
    this.viewSystem = viewSystem;
    this.viewWeiXi = viewWeiXi;
  }

  @NonNull
  public static ActivityDocFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through unchanged; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocFileSelectBinding>inflateInternal(inflater, R.layout.activity_doc_file_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the root comes back detached, as with inflate(inflater, null,
    // false).
    return ViewDataBinding.<ActivityDocFileSelectBinding>inflateInternal(inflater, R.layout.activity_doc_file_select, null, false, component);
  }

  public static ActivityDocFileSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocFileSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here ties the lookup to activity_doc_file_select before the cast to
    // this type.
    return (ActivityDocFileSelectBinding)bind(component, view, R.layout.activity_doc_file_select);
  }
}
