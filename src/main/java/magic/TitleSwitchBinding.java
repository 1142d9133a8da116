package magic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.view.SwitchView;
import com.example.droidplugindemo.view.TitleTopView;

/**
 * Binding for R.layout.I0 that exposes the three switches and the title view. The views are handed
 * in by the concrete subclass, and the fields never change after construction.
 */
public abstract class TitleSwitchBinding extends ViewDataBinding {
  @NonNull
  public final SwitchView switchFirst;

  @NonNull
  public final SwitchView switchSecond;

  @NonNull
  public final SwitchView switchThird;

  @NonNull
  public final TitleTopView titleView;

  public TitleSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchView switchFirst, SwitchView switchSecond, SwitchView switchThird,
      TitleTopView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchFirst = switchFirst;
    this.switchSecond = switchSecond;
    this.switchThird = switchThird;
    this.titleView = titleView;
  }

  /**
   * Same as the two-argument form with the default binding component.
   */
  public static TitleSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleSwitchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast only holds for a view inflated from R.layout.I0.
    return (TitleSwitchBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.I0);
  }

  @NonNull
  public static TitleSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return (TitleSwitchBinding)ViewDataBinding.inflate(inflater, R.layout.I0, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TitleSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, layout params declared on the layout's root element are not applied.
    return (TitleSwitchBinding)ViewDataBinding.inflate(inflater, R.layout.I0, null, false, bindingComponent);
  }
}
