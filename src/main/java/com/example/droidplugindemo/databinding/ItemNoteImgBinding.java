package com.example.droidplugindemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;

/**
 * 笔记图片
 */
public abstract class ItemNoteImgBinding extends ViewDataBinding {

  /**
   * This is the only view exposed as a field. The rest of item_note_img is reached through
   * getRoot().
   */
  @NonNull
  public final ImageView imgDel;

  /**
   * A plain String, so a new url reaches this binding only through setUrl.
   */
  @Bindable
  protected String mUrl;

  /**
   * Typed as ObservableBoolean rather than Boolean, so one instance can be shared and its value
   * changed in place. The getter returns that same instance.
   */
  @Bindable
  protected ObservableBoolean mIsShowDelete;

  /**
   * imgDel is passed in already located by the subclass. This class never looks it up.
   */
  protected ItemNoteImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDel = imgDel;
  }

  /**
   * Implementations decide how the url is applied. Null is accepted.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  /**
   * Accepts null. The stored instance is what getIsShowDelete returns.
   */
  public abstract void setIsShowDelete(@Nullable ObservableBoolean isShowDelete);

  @Nullable
  public ObservableBoolean getIsShowDelete() {
    return mIsShowDelete;
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root Optional parent view of the inflated hierarchy.
   * @param attachToRoot Whether the inflated hierarchy should be attached to root.
   * @return The binding for the given layout resource.
   */
  public static ItemNoteImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root Optional parent view of the inflated hierarchy.
   * @param attachToRoot Whether the inflated hierarchy should be attached to root.
   * @param _bindingComponent The DataBindingComponent used to set binding
   * @return The binding for the given layout resource.
   */
  @Deprecated
  public static ItemNoteImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Every inflate variant ends here or in the no-parent form, always with
    // R.layout.item_note_img.
    return ViewDataBinding.<ItemNoteImgBinding>inflateInternal(inflater, R.layout.item_note_img, root, attachToRoot, _bindingComponent);
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @return The binding for the given layout resource.
   */
  public static ItemNoteImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param _bindingComponent The DataBindingComponent used to set binding
   * @return The binding for the given layout resource.
   */
  @Deprecated
  public static ItemNoteImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ItemNoteImgBinding>inflateInternal(inflater, R.layout.item_note_img, null, false, _bindingComponent);
  }

  /**
   * @param view The view corresponding to the layout.
   * @return The binding for the given layout resource.
   */
  public static ItemNoteImgBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. The view is expected to come from item_note_img.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @param view The view corresponding to the layout.
   * @param _bindingComponent The DataBindingComponent used to set binding
   * @return The binding for the given layout resource.
   */
  @Deprecated
  public static ItemNoteImgBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ItemNoteImgBinding>bind(_bindingComponent, view, R.layout.item_note_img);
  }
}
