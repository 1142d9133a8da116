/*
 * Abstract binding exposing two RecyclerView lists, a title TextView and a divider View from one
 * layout, with no bound variables. The inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.v0, and the bind overloads end in ViewDataBinding.bind with the same layout. The
 * overloads without a component use DataBindingUtil's default one, so every entry point returns a
 * binding over the same view set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.droidplugindemo.R;

public abstract class RecyclerLayoutBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  public RecyclerLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView firstList, RecyclerView secondList, TextView titleText, View divider) {
    // _localFieldCount goes straight to ViewDataBinding; the view fields below are final and fixed
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstList = firstList;
    this.secondList = secondList;
    this.titleText = titleText;
    this.divider = divider;
  }

  @NonNull
  public static RecyclerLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and the caller must add its root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding produced for R.layout.v0 is a RecyclerLayoutBinding2.
    return (RecyclerLayoutBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.v0, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyclerLayoutBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.v0, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.v0.
   */
  public static RecyclerLayoutBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerLayoutBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerLayoutBinding2)ViewDataBinding.bind(component, view, R.layout.v0);
  }
}
