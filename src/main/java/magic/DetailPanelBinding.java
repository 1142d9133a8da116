/*
 * Holds typed references to the views of layout R.layout.q0, so callers reach them without looking
 * each one up. Instances come from the static inflate and bind methods. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and uses the default binding component
 * unless one is passed in. The constructor receives each view already found and only stores it.
 */
package magic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.view.ParameterView;
import com.example.droidplugindemo.view.TitleTopView;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;

public abstract class DetailPanelBinding extends ViewDataBinding {
  @NonNull
  public final GeneralRoundRelativeLayout firstRoundLayout;

  @NonNull
  public final GeneralRoundRelativeLayout secondRoundLayout;

  @NonNull
  public final GeneralRoundRelativeLayout thirdRoundLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final RelativeLayout firstRelativeLayout;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ParameterView firstParameter;

  @NonNull
  public final ParameterView secondParameter;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final ParameterView thirdParameter;

  @NonNull
  public final ParameterView fourthParameter;

  @NonNull
  public final ParameterView fifthParameter;

  @NonNull
  public final ParameterView sixthParameter;

  @NonNull
  public final TitleTopView titleTopView;

  @NonNull
  public final ParameterView seventhParameter;

  @NonNull
  public final GeneralRoundRelativeLayout fourthRoundLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  /**
   * Views are positional, so their order must match what callers pass. Seven ParameterView and
   * four TextView parameters sit side by side, so swapping two of them still compiles but wires
   * the wrong view. _localFieldCount goes straight to the superclass.
   */
  public DetailPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRoundRelativeLayout firstRoundLayout, GeneralRoundRelativeLayout secondRoundLayout,
      GeneralRoundRelativeLayout thirdRoundLayout, ImageView iconImage, LinearLayout firstLinearLayout,
      RelativeLayout firstRelativeLayout, RelativeLayout secondRelativeLayout, TextView firstText,
      TextView secondText, TextView thirdText, ParameterView firstParameter,
      ParameterView secondParameter, TextView fourthText, ParameterView thirdParameter,
      ParameterView fourthParameter, ParameterView fifthParameter, ParameterView sixthParameter,
      TitleTopView titleTopView, ParameterView seventhParameter,
      GeneralRoundRelativeLayout fourthRoundLayout, LinearLayout secondLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRoundLayout = firstRoundLayout;
    this.secondRoundLayout = secondRoundLayout;
    this.thirdRoundLayout = thirdRoundLayout;
    this.iconImage = iconImage;
    this.firstLinearLayout = firstLinearLayout;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.firstParameter = firstParameter;
    this.secondParameter = secondParameter;
    this.fourthText = fourthText;
    this.thirdParameter = thirdParameter;
    this.fourthParameter = fourthParameter;
    this.fifthParameter = fifthParameter;
    this.sixthParameter = sixthParameter;
    this.titleTopView = titleTopView;
    this.seventhParameter = seventhParameter;
    this.fourthRoundLayout = fourthRoundLayout;
    this.secondLinearLayout = secondLinearLayout;
  }

  /**
   * Goes through the two-argument overload with the default component, which passes a null root
   * and false. The inflated view is therefore attached to no parent, and the caller must add it.
   */
  @NonNull
  public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot are handed unchanged to inflateInternal through the four-argument
   * overload, together with the default component.
   */
  @NonNull
  public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // This line, the one in the two-argument inflate and the one in bind(View, Object) all name
    // R.layout.q0. A change of layout must touch all three.
    return ViewDataBinding.<DetailPanelBinding>inflateInternal(inflater, R.layout.q0, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DetailPanelBinding>inflateInternal(inflater, R.layout.q0, null, false, bindingComponent);
  }

  /**
   * For a view that already exists rather than a new inflation; the result is cast to
   * DetailPanelBinding on the way back.
   */
  public static DetailPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailPanelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DetailPanelBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.q0);
  }
}
