/*
 * Declares the view holder for the file-image list item: two public view references plus two
 * bindable variables, a file record and an ObservableBoolean that controls whether the checkbox
 * shows. The static inflate and bind methods all resolve to R.layout.item_file_img. The concrete
 * subclass implements the abstract setters and fills in the views.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.ExtendLocalMedia;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundConstraintLayout;

public abstract class ItemFileImgBinding extends ViewDataBinding {
  /**
   * Read by getFileBean() and written only through the subclass setter, which also schedules the
   * rebind.
   */
  @Bindable
  protected ExtendLocalMedia mFileBean;

  /**
   * This is an observable holder rather than a plain boolean, so toggling its value can update the
   * views without calling the setter again.
   */
  @Bindable
  protected ObservableBoolean mIsShowCheckBox;

  public final GeneralRoundConstraintLayout boxImg;

  public final TextView tvFileName;

  protected ItemFileImgBinding(Object _bindingComponent, View _root, int localFieldCount,
      GeneralRoundConstraintLayout boxImg, TextView tvFileName) {
    super(_bindingComponent, _root, localFieldCount);
    this.boxImg = boxImg;
    this.tvFileName = tvFileName;
  }

  public abstract void setFileBean(@Nullable ExtendLocalMedia fileBean);

  @Nullable
  public ExtendLocalMedia getFileBean() {
    return mFileBean;
  }

  public abstract void setIsShowCheckBox(@Nullable ObservableBoolean isShowCheckBox);

  @Nullable
  public ObservableBoolean getIsShowCheckBox() {
    return mIsShowCheckBox;
  }

  @NonNull
  public static ItemFileImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. The four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_file_img into root, or under it without attaching when attachToRoot is false,
    // and returns the binding built for that layout.
    return ViewDataBinding.<ItemFileImgBinding>inflateInternal(inflater, R.layout.item_file_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so layout parameters from a container are not
    // applied.
    return ViewDataBinding.<ItemFileImgBinding>inflateInternal(inflater, R.layout.item_file_img, null, false, component);
  }

  @NonNull
  public static ItemFileImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_file_img. The cast assumes the view came from that
    // layout.
    return (ItemFileImgBinding)bind(component, view, R.layout.item_file_img);
  }
}
