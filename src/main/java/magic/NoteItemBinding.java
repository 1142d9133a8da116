/*
 * Abstract base for a binding of layout I2 that exposes eight of its views as public fields and
 * holds a NoteInfoBean and a Boolean checked value for subclasses to bind. Subclasses supply both
 * setters; the getters only return the stored fields. The static bind overloads wrap an existing
 * view and the inflate overloads inflate I2, passing DataBindingUtil's default component when the
 * caller gives none.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.NoteInfoBean;

public abstract class NoteItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final ImageView iconFourth;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  /**
   * Null until assigned; getNoteInfo returns it as stored.
   */
  @Bindable
  public NoteInfoBean mNoteInfo;

  @Bindable
  public Boolean mChecked;

  /**
   * Stores the views in the order passed; _localFieldCount goes unchanged to ViewDataBinding,
   * which sizes its observable slots from it.
   */
  public NoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, View separator, ImageView iconFirst, ImageView iconSecond,
      ImageView iconThird, ImageView iconFourth, TextView titleText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.separator = separator;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  public abstract void setNoteInfo(@Nullable NoteInfoBean noteInfo);

  @Nullable
  public NoteInfoBean getNoteInfo() {
    return mNoteInfo;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  public static NoteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoteItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the binding created for the view is a NoteItemBinding; any other binding
    // type throws ClassCastException.
    return (NoteItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.I2);
  }

  @NonNull
  public static NoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (NoteItemBinding)ViewDataBinding.inflate(inflater, R.layout.I2, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static NoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false leaves the inflated view detached; the caller must add
    // getRoot() to a parent itself.
    return (NoteItemBinding)ViewDataBinding.inflate(inflater, R.layout.I2, null, false, bindingComponent);
  }
}
