/*
 * Declares the typed holder for the activity_edit_note layout. It exposes six views as final
 * fields. It also holds six bindable values in protected fields, with getters that read them and
 * abstract setters that a subclass must implement. Callers get an instance from the static inflate
 * overloads, which inflate the layout resource, or from bind, which wraps a view tree that already
 * exists. Every path passes R.layout.activity_edit_note to ViewDataBinding. Each getter returns
 * only what a setter last stored, so it returns null until that setter has run.
 */
package com.example.droidplugindemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.droidplugindemo.R;

public abstract class ActivityEditNoteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout boxTop;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final EditText edTitle;

  @NonNull
  public final ImageView imgBackLeft;

  @NonNull
  public final ImageView imgCloseOpenTitle;

  @NonNull
  public final RecyclerView rvImg;

  /**
   * The m-prefixed fields are written only by the subclass setters; the getters below read them
   * directly with no copying.
   */
  @Bindable
  protected ObservableBoolean mIsOpenTitle;

  @Bindable
  protected ObservableBoolean mIsDataTitle;

  @Bindable
  protected String mDataStr;

  @Bindable
  protected String mWeekStr;

  @Bindable
  protected ObservableField<String> mTitleStr;

  @Bindable
  protected ObservableField<String> mContentStr;

  /**
   * The subclass looks up the views before calling this and passes them in. _localFieldCount tells
   * the base class how many observable slots it must track for listener registration.
   */
  protected ActivityEditNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boxTop, EditText edContent, EditText edTitle, ImageView imgBackLeft,
      ImageView imgCloseOpenTitle, RecyclerView rvImg) {
    // The base constructor must run first, because Java requires it before the final view fields
    // can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.boxTop = boxTop;
    this.edContent = edContent;
    this.edTitle = edTitle;
    this.imgBackLeft = imgBackLeft;
    this.imgCloseOpenTitle = imgCloseOpenTitle;
    this.rvImg = rvImg;
  }

  /**
   * Implementations must store the value in mIsOpenTitle, register for its changes and schedule a
   * rebind, or the getter and the views will fall out of step.
   */
  public abstract void setIsOpenTitle(@Nullable ObservableBoolean isOpenTitle);

  @Nullable
  public ObservableBoolean getIsOpenTitle() {
    return mIsOpenTitle;
  }

  public abstract void setIsDataTitle(@Nullable ObservableBoolean isDataTitle);

  @Nullable
  public ObservableBoolean getIsDataTitle() {
    return mIsDataTitle;
  }

  public abstract void setDataStr(@Nullable String dataStr);

  @Nullable
  public String getDataStr() {
    return mDataStr;
  }

  public abstract void setWeekStr(@Nullable String weekStr);

  @Nullable
  public String getWeekStr() {
    return mWeekStr;
  }

  public abstract void setTitleStr(@Nullable ObservableField<String> titleStr);

  @Nullable
  public ObservableField<String> getTitleStr() {
    return mTitleStr;
  }

  public abstract void setContentStr(@Nullable ObservableField<String> contentStr);

  @Nullable
  public ObservableField<String> getContentStr() {
    return mContentStr;
  }

  @NonNull
  public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so this overload behaves like the
    // four-argument one with getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityEditNoteBinding>inflateInternal(inflater, R.layout.activity_edit_note, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned binding's root view is not attached to any
    // parent.
    return ViewDataBinding.<ActivityEditNoteBinding>inflateInternal(inflater, R.layout.activity_edit_note, null, false, component);
  }

  public static ActivityEditNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast is needed; the layout id selects
    // which binding class wraps the view.
    return (ActivityEditNoteBinding)bind(component, view, R.layout.activity_edit_note);
  }
}
