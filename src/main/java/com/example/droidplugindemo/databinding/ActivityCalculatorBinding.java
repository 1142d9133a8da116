/*
 * Holds typed references to the twenty-seven views of the calculator layout and creates them by
 * inflating activity_calculator or by wrapping a view already inflated from it. Every factory
 * without a component argument supplies DataBindingUtil's default component and forwards to a
 * deprecated overload that passes the layout id to ViewDataBinding. The framework then builds
 * ActivityCalculatorBindingImpl, whose single super call fills all of these final fields at once;
 * none can be reassigned later.
 */
package com.example.droidplugindemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.view.CalculatorButton;
import com.lansarix.uilibrary.lihang.ShadowLayout;

public abstract class ActivityCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final CalculatorButton btn0;

  @NonNull
  public final CalculatorButton btn1;

  @NonNull
  public final CalculatorButton btn2;

  @NonNull
  public final CalculatorButton btn3;

  @NonNull
  public final CalculatorButton btn4;

  @NonNull
  public final CalculatorButton btn5;

  @NonNull
  public final CalculatorButton btn6;

  @NonNull
  public final CalculatorButton btn7;

  @NonNull
  public final CalculatorButton btn8;

  @NonNull
  public final CalculatorButton btn9;

  @NonNull
  public final CalculatorButton btnAC;

  @NonNull
  public final CalculatorButton btnDot;

  @NonNull
  public final CalculatorButton btnJam;

  @NonNull
  public final CalculatorButton btnMenha;

  /**
   * Unlike the neighbouring keys, btnMosavi is a ShadowLayout, so CalculatorButton methods are not
   * available on it.
   */
  @NonNull
  public final ShadowLayout btnMosavi;

  @NonNull
  public final CalculatorButton btnPakidan;

  /**
   * btnParBaste and btnParBaz are plain Buttons, not CalculatorButtons.
   */
  @NonNull
  public final Button btnParBaste;

  @NonNull
  public final Button btnParBaz;

  @NonNull
  public final CalculatorButton btnTaghsim;

  @NonNull
  public final CalculatorButton btnZarb;

  @NonNull
  public final CalculatorButton cbPercent;

  /**
   * Two separate horizontal scroll views exist; horizontalScrollViewTxtExpression wraps txtAmaliat
   * and hsBox wraps txtJavab, going by their adjacent slots in the Impl's id table.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollViewTxtExpression;

  @NonNull
  public final HorizontalScrollView hsBox;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tv;

  @NonNull
  public final EditText txtAmaliat;

  @NonNull
  public final TextView txtJavab;

  /**
   * Parameters follow field declaration order; the Impl must pass views in exactly this order, and
   * same-type swaps such as btn1 with btn2 compile but bind the wrong keys.
   */
  protected ActivityCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalculatorButton btn0, CalculatorButton btn1, CalculatorButton btn2, CalculatorButton btn3,
      CalculatorButton btn4, CalculatorButton btn5, CalculatorButton btn6, CalculatorButton btn7,
      CalculatorButton btn8, CalculatorButton btn9, CalculatorButton btnAC, CalculatorButton btnDot,
      CalculatorButton btnJam, CalculatorButton btnMenha, ShadowLayout btnMosavi,
      CalculatorButton btnPakidan, Button btnParBaste, Button btnParBaz, CalculatorButton btnTaghsim,
      CalculatorButton btnZarb, CalculatorButton cbPercent,
      HorizontalScrollView horizontalScrollViewTxtExpression, HorizontalScrollView hsBox,
      ImageView img, TextView tv, EditText txtAmaliat, TextView txtJavab) {
    // The local field count goes straight to ViewDataBinding; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnAC = btnAC;
    this.btnDot = btnDot;
    this.btnJam = btnJam;
    this.btnMenha = btnMenha;
    this.btnMosavi = btnMosavi;
    this.btnPakidan = btnPakidan;
    this.btnParBaste = btnParBaste;
    this.btnParBaz = btnParBaz;
    this.btnTaghsim = btnTaghsim;
    this.btnZarb = btnZarb;
    this.cbPercent = cbPercent;
    this.horizontalScrollViewTxtExpression = horizontalScrollViewTxtExpression;
    this.hsBox = hsBox;
    this.img = img;
    this.tv = tv;
    this.txtAmaliat = txtAmaliat;
    this.txtJavab = txtJavab;
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout parameters; the caller must add
    // the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing activity_calculator lets ViewDataBinding choose the generated class for that layout.
    return ViewDataBinding.<ActivityCalculatorBinding>inflateInternal(inflater, R.layout.activity_calculator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the returned root is detached and lacks parent layout
    // parameters.
    return ViewDataBinding.<ActivityCalculatorBinding>inflateInternal(inflater, R.layout.activity_calculator, null, false, component);
  }

  public static ActivityCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalculatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_calculator.
    return (ActivityCalculatorBinding)bind(component, view, R.layout.activity_calculator);
  }
}
