/*
 * Declares the typed holder for the activity_feedback_ed layout. It exposes the content and
 * contact edit fields, their three GeneralRoundRelativeLayout containers (one of them btnSub) and
 * a TitleTopView header, and declares no bindable variables. The static inflate overloads build
 * the view tree from R.layout.activity_feedback_ed, and bind wraps a tree that already exists;
 * every path ends in ViewDataBinding.
 */
package com.example.droidplugindemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.view.TitleTopView;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;

public abstract class ActivityFeedbackEdBinding extends ViewDataBinding {
  @NonNull
  public final GeneralRoundRelativeLayout boxContact;

  @NonNull
  public final GeneralRoundRelativeLayout boxContent;

  @NonNull
  public final GeneralRoundRelativeLayout btnSub;

  @NonNull
  public final EditText edContact;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final TitleTopView tvTop;

  /**
   * The subclass supplies the six views after mapping them. They are assigned once here and are
   * final from then on.
   */
  protected ActivityFeedbackEdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRoundRelativeLayout boxContact, GeneralRoundRelativeLayout boxContent,
      GeneralRoundRelativeLayout btnSub, EditText edContact, EditText edContent,
      TitleTopView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxContact = boxContact;
    this.boxContent = boxContent;
    this.btnSub = btnSub;
    this.edContact = edContact;
    this.edContent = edContent;
    this.tvTop = tvTop;
  }

  @NonNull
  public static ActivityFeedbackEdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; otherwise this is the same as the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackEdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only shapes the layout parameters and the tree stays
    // detached.
    return ViewDataBinding.<ActivityFeedbackEdBinding>inflateInternal(inflater, R.layout.activity_feedback_ed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackEdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackEdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false always returns a tree that has no parent.
    return ViewDataBinding.<ActivityFeedbackEdBinding>inflateInternal(inflater, R.layout.activity_feedback_ed, null, false, component);
  }

  public static ActivityFeedbackEdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackEdBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which is typed as ViewDataBinding, to this layout's binding class.
    return (ActivityFeedbackEdBinding)bind(component, view, R.layout.activity_feedback_ed);
  }
}
