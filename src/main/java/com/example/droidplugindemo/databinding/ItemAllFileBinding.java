package com.example.droidplugindemo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.data.ExtendLocalMedia;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundConstraintLayout;

/**
 * Binding for R.layout.item_all_file, a row of the document picker: the file's icon, its check
 * mark, name and date.
 */
public abstract class ItemAllFileBinding extends ViewDataBinding {
  @Bindable
  protected ExtendLocalMedia mFileBean;

  @Bindable
  protected ObservableBoolean mIsShowCheckBox;

  public final GeneralRoundConstraintLayout boxImage;

  public final TextView tvFileName;

  protected ItemAllFileBinding(Object _bindingComponent, View _root, int localFieldCount,
      GeneralRoundConstraintLayout boxImage, TextView tvFileName) {
    super(_bindingComponent, _root, localFieldCount);
    this.boxImage = boxImage;
    this.tvFileName = tvFileName;
  }

  public abstract void setFileBean(@Nullable ExtendLocalMedia fileBean);

  public abstract void setIsShowCheckBox(@Nullable ObservableBoolean isShowCheckBox);
}
