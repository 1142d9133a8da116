/*
 * Abstract data-binding class for a layout that holds an icon ImageView between two ShadowLayout
 * views and carries one bindable AppIconBean. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource. The
 * overloads without a component use DataBindingUtil's default one. A concrete subclass must supply
 * setAppIcon.
 */
package magic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.AppIconBean;
import com.lansarix.uilibrary.lihang.ShadowLayout;

public abstract class AppIconBinding extends ViewDataBinding {
  @Bindable
  public AppIconBean mAppIcon;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ShadowLayout leftShadow;

  @NonNull
  public final ShadowLayout rightShadow;

  public AppIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ShadowLayout leftShadow, ShadowLayout rightShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.leftShadow = leftShadow;
    this.rightShadow = rightShadow;
  }

  /**
   * Left abstract so the implementation can store the bean and schedule its own rebind.
   */
  public abstract void setAppIcon(@Nullable AppIconBean appIcon);

  @Nullable
  public AppIconBean getAppIcon() {
    return mAppIcon;
  }

  @NonNull
  public static AppIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent, so the inflated root is never attached
    // and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding registered for R.layout.w2.
    return (AppIconBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (AppIconBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w2, null, false, component);
  }

  public static AppIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from R.layout.w2; any other view fails the cast.
    return (AppIconBinding)ViewDataBinding.bind(component, view, R.layout.w2);
  }
}
