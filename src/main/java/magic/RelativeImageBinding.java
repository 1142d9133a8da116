/*
 * Abstract data-binding holder for layout c1 that exposes its RelativeLayout and ImageView as
 * final fields. The non-deprecated inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads, which pass
 * R.layout.c1 to ViewDataBinding and cast the result to this type.
 */
package magic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;

public abstract class RelativeImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeRoot;

  /**
   * Argument order is relativeRoot then imageView, the reverse of the field declarations, so
   * subclasses must pass views in that order.
   */
  public RelativeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeRoot, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeRoot = relativeRoot;
    this.imageView = imageView;
  }

  @NonNull
  public static RelativeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RelativeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelativeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RelativeImageBinding)ViewDataBinding.X(inflater, R.layout.c1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RelativeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RelativeImageBinding)ViewDataBinding.X(inflater, R.layout.c1, null, false, component);
  }

  public static RelativeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelativeImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Any binding object not of this type makes the cast throw ClassCastException.
    return (RelativeImageBinding)ViewDataBinding.g(component, view, R.layout.c1);
  }
}
