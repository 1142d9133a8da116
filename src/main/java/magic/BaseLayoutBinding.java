/*
 * Typed entry points for the base_layout binding: each static helper either binds a view that is
 * already inflated or inflates the layout, then casts the library result to this abstract type.
 * The helpers without a component argument pass DataBindingUtil's default component to the
 * deprecated variants that take one, so every path ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.base_layout.
 */
package magic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansarix.baselibrary.R;

/**
 * Abstract binding for layout R.layout.base_layout. The static helpers inflate or bind that layout and cast
 * the result to this type.
 */
public abstract class BaseLayoutBinding
  extends ViewDataBinding
{
  /**
   * Passes the binding component, root view and count of observed local fields straight to
   * ViewDataBinding.
   */
  public BaseLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
  
  public static BaseLayoutBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static BaseLayoutBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
    return (BaseLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.base_layout);
  }
  
  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static BaseLayoutBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static BaseLayoutBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (BaseLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_layout, root, attachToRoot, bindingComponent);
  }
  
  @Deprecated
  @NonNull
  public static BaseLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Uses no parent and attachToRoot false, so the inflated root comes back detached and the
    // caller must add it to a hierarchy.
    return (BaseLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_layout, null, false, bindingComponent);
  }
}
