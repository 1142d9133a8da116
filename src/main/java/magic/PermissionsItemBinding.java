/*
 * Abstract binding for a layout whose one exposed view is an OpenPermissionsItemView, with no
 * bound variables. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with layout R.layout.K2. DataBindingUtil's default component is substituted
 * when none is given.
 */
package magic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.view.OpenPermissionsItemView;

public abstract class PermissionsItemBinding extends ViewDataBinding {
  @NonNull
  public final OpenPermissionsItemView permissionsItem;

  public PermissionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OpenPermissionsItemView permissionsItem) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once here, so the item view stays the same for the binding's lifetime.
    this.permissionsItem = permissionsItem;
  }

  @NonNull
  public static PermissionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view is never attached and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PermissionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PermissionsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.K2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PermissionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PermissionsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.K2, null, false, component);
  }

  public static PermissionsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on that view coming from R.layout.K2.
    return (PermissionsItemBinding)ViewDataBinding.bind(component, view, R.layout.K2);
  }
}
