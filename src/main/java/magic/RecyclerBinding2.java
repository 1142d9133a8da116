/*
 * An abstract data-binding class for a layout whose only captured view is a RecyclerView. Its
 * static inflate and bind helpers all create or attach it through ViewDataBinding with the layout
 * resource R.layout.a1. The non-deprecated helpers use DataBindingUtil's default component.
 */
package magic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.droidplugindemo.R;

public abstract class RecyclerBinding2 extends ViewDataBinding {

  // views
  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount
    , RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Inflates into the given parent and attaches only when attachToRoot is true.
   */
  @NonNull
  public static RecyclerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RecyclerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static RecyclerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast requires that the binding generated for R.layout.a1 is a RecyclerBinding2; any
    // other type throws ClassCastException.
    return (RecyclerBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.a1, root, attachToRoot, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static RecyclerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return (RecyclerBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.a1, null, false, bindingComponent);
  }

  public static RecyclerBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static RecyclerBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that is already inflated instead of inflating a new one.
    return (RecyclerBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.a1);
  }

}
