/*
 * Declares the typed binding for the item_note layout, exposing eight of its views as public final
 * fields and taking two bindable inputs: a NoteInfoBean and a Boolean showDel. Callers get an
 * instance from the static inflate or bind factories, set the inputs through the abstract setters,
 * and can reach the exposed views directly. The factories without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which resolve
 * R.layout.item_note.
 */
package com.example.droidplugindemo.databinding;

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

public abstract class ItemNoteBinding extends ViewDataBinding {

  /**
   * The subclass constructor passes in these views from its mapped view array, and they are never
   * reassigned.
   */
  @NonNull
  public final LinearLayout boxContact;

  @NonNull
  public final View boxMask;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final ImageView imgTwo;

  @NonNull
  public final TextView tvTitleDay;

  @NonNull
  public final TextView tvTitleMonth;

  /**
   * Both inputs start as null. The subclass treats a null note as empty default values and a null
   * showDel as false.
   */
  @Bindable
  protected NoteInfoBean mNoteInfoBean;

  @Bindable
  protected Boolean mShowDel;

  /**
   * The subclass passes 0 for _localFieldCount and supplies the views by casting slots in this
   * parameter order. Reordering these parameters means changing those casts to match.
   */
  protected ItemNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boxContact, View boxMask, ImageView imgDel, ImageView imgOne, ImageView imgThree,
      ImageView imgTwo, TextView tvTitleDay, TextView tvTitleMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxContact = boxContact;
    this.boxMask = boxMask;
    this.imgDel = imgDel;
    this.imgOne = imgOne;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
    this.tvTitleDay = tvTitleDay;
    this.tvTitleMonth = tvTitleMonth;
  }

  public abstract void setNoteInfoBean(@Nullable NoteInfoBean noteInfoBean);

  @Nullable
  public NoteInfoBean getNoteInfoBean() {
    return mNoteInfoBean;
  }

  /**
   * Accepts null, which hides the delete controls in the same way false does.
   */
  public abstract void setShowDel(@Nullable Boolean showDel);

  @Nullable
  public Boolean getShowDel() {
    return mShowDel;
  }

  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ItemNoteBinding>inflateInternal(inflater, R.layout.item_note, root, attachToRoot, _bindingComponent);
  }

  /**
   * Inflates with no parent container, so the root view takes no layout parameters from a parent.
   */
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ItemNoteBinding>inflateInternal(inflater, R.layout.item_note, null, false, _bindingComponent);
  }

  /**
   * Expects a view inflated from item_note and casts the resulting binding to ItemNoteBinding.
   */
  public static ItemNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemNoteBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ItemNoteBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_note);
  }
}
