/*
 * Gives typed access to the thirteen views of the app update dialog layout and creates instances
 * either by inflating that layout or by wrapping a view already inflated from it. Callers use the
 * non-deprecated overloads, which add DataBindingUtil's default component and delegate to the
 * overloads that take one explicitly. Those pass activity_app_update_dialog to ViewDataBinding,
 * which constructs ActivityAppUpdateDialogBindingImpl and fills the fields in one protected
 * constructor call.
 */
package com.example.droidplugindemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.view.ProgressViewKit;

public abstract class ActivityAppUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final ImageView ivHeaderBackground;

  @NonNull
  public final ConstraintLayout layoutDialogButton;

  @NonNull
  public final ConstraintLayout layoutDownloadStatus;

  @NonNull
  public final ConstraintLayout layoutDownloadStatusProgress;

  @NonNull
  public final ConstraintLayout layoutUpdateContent;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView positive;

  /**
   * The download progress bar is the project's own ProgressViewKit rather than a platform widget.
   */
  @NonNull
  public final ProgressViewKit pvDownloadProgress;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvUpdateMessage;

  @NonNull
  public final TextView tvUpdateTitle;

  @NonNull
  public final TextView tvUpdateVersion;

  /**
   * Parameter order must match the argument order used by the Impl subclass; swapping two views of
   * the same type, such as two TextViews, would still compile but bind the wrong views.
   */
  protected ActivityAppUpdateDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alertTitle, ImageView ivHeaderBackground,
      ConstraintLayout layoutDialogButton, ConstraintLayout layoutDownloadStatus,
      ConstraintLayout layoutDownloadStatusProgress, ConstraintLayout layoutUpdateContent,
      TextView negative, TextView positive, ProgressViewKit pvDownloadProgress,
      TextView tvDownloadProgress, TextView tvUpdateMessage, TextView tvUpdateTitle,
      TextView tvUpdateVersion) {
    // The local field count reaches ViewDataBinding unchanged; the Impl passes 0 because nothing
    // observable is bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTitle = alertTitle;
    this.ivHeaderBackground = ivHeaderBackground;
    this.layoutDialogButton = layoutDialogButton;
    this.layoutDownloadStatus = layoutDownloadStatus;
    this.layoutDownloadStatusProgress = layoutDownloadStatusProgress;
    this.layoutUpdateContent = layoutUpdateContent;
    this.negative = negative;
    this.positive = positive;
    this.pvDownloadProgress = pvDownloadProgress;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvUpdateMessage = tvUpdateMessage;
    this.tvUpdateTitle = tvUpdateTitle;
    this.tvUpdateVersion = tvUpdateVersion;
  }

  @NonNull
  public static ActivityAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false lets the root supply layout parameters without adding
    // the dialog view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands over the layout id so ViewDataBinding inflates the right XML and returns its generated
    // binding type.
    return ViewDataBinding.<ActivityAppUpdateDialogBinding>inflateInternal(inflater, R.layout.activity_app_update_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the dialog root stays detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityAppUpdateDialogBinding>inflateInternal(inflater, R.layout.activity_app_update_dialog, null, false, component);
  }

  public static ActivityAppUpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppUpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting assumes the view came from activity_app_update_dialog; a view from another layout
    // would not yield this binding class.
    return (ActivityAppUpdateDialogBinding)bind(component, view, R.layout.activity_app_update_dialog);
  }
}
