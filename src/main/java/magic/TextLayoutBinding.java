/*
 * Data-binding class for layout R.layout.r5 that exposes its TextView as label. The inflate
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which inflate through ViewDataBinding.inflateInternal. bind forwards the same way and
 * attaches to an existing view instead of inflating.
 */
package magic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;

public abstract class TextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  public TextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once in the constructor; the final field can't be replaced afterwards.
    this.label = label;
  }

  @NonNull
  public static TextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through, so the caller chooses whether the inflated
    // view joins the parent.
    return (TextLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.r5, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return (TextLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.r5, null, false, component);
  }

  public static TextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the bind result to this class for the r5 layout.
    return (TextLayoutBinding)bind(component, view, R.layout.r5);
  }
}
