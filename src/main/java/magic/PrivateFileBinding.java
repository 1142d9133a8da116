/*
 * Abstract base for a binding of layout u2 that exposes one ImageView and holds a PrivateFileBean
 * for subclasses to bind through setFileBean. The static bind overloads wrap an existing view, and
 * the inflate overloads inflate u2 through ViewDataBinding.inflateInternal, using
 * DataBindingUtil's default component unless one is passed.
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
import com.example.droidplugindemo.data.PrivateFileBean;

public abstract class PrivateFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Null until assigned; getFileBean returns it unchanged.
   */
  @Bindable
  public PrivateFileBean mFileBean;

  public PrivateFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setFileBean(@Nullable PrivateFileBean fileBean);

  @Nullable
  public PrivateFileBean getFileBean() {
    return mFileBean;
  }

  public static PrivateFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivateFileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view's binding is a PrivateFileBinding; any other binding type throws
    // ClassCastException.
    return (PrivateFileBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.u2);
  }

  @NonNull
  public static PrivateFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivateFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and the attach flag through, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivateFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PrivateFileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.u2, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PrivateFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the returned root view is not attached to any
    // parent.
    return (PrivateFileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.u2, null, false, bindingComponent);
  }
}
