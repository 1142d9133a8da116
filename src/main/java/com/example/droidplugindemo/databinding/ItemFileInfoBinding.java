/*
 * Declares the view holder for the private-file item: one public view reference (boxImage), a
 * bindable PrivateFileBean variable and static inflate and bind methods that all resolve to
 * R.layout.item_file_info. The subclass implements setPrivateFileBean and fills in the remaining
 * views.
 */
package com.example.droidplugindemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.PrivateFileBean;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundConstraintLayout;

public abstract class ItemFileInfoBinding extends ViewDataBinding {
  @Bindable
  protected PrivateFileBean mPrivateFileBean;

  public final GeneralRoundConstraintLayout boxImage;

  protected ItemFileInfoBinding(Object _bindingComponent, View _root, int localFieldCount,
      GeneralRoundConstraintLayout boxImage) {
    super(_bindingComponent, _root, localFieldCount);
    this.boxImage = boxImage;
  }

  public abstract void setPrivateFileBean(@Nullable PrivateFileBean privateFileBean);

  @Nullable
  public PrivateFileBean getPrivateFileBean() {
    return mPrivateFileBean;
  }

  @NonNull
  public static ItemFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_file_info, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ItemFileInfoBinding>inflateInternal(inflater, R.layout.item_file_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment.
    return ViewDataBinding.<ItemFileInfoBinding>inflateInternal(inflater, R.layout.item_file_info, null, false, component);
  }

  @NonNull
  public static ItemFileInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from item_file_info. The cast assumes that layout.
    return (ItemFileInfoBinding)bind(component, view, R.layout.item_file_info);
  }
}
