/*
 * An abstract data-binding base that holds five views of layout R.layout.C0 in public final fields
 * and offers static factories to create or attach such a binding. The non-deprecated inflate and
 * bind overloads fill in DataBindingUtil.getDefaultComponent() and defer to deprecated overloads.
 * Those call ViewDataBinding's inflateInternal or bind with R.layout.C0 and cast the result.
 */
package magic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;

public abstract class ListItemBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final TextView textLabel;

  public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeLayout, LinearLayout linearLayout, ImageView imageFirst,
      ImageView imageSecond, TextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    this.linearLayout = linearLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.textLabel = textLabel;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only if inflateInternal builds a binding of this type for R.layout.C0.
    return (ListItemBinding)inflateInternal(inflater, R.layout.C0, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return (ListItemBinding)inflateInternal(inflater, R.layout.C0, null, false, bindingComponent);
  }

  public static ListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an R.layout.C0 inflation for the cast to hold.
    return (ListItemBinding)bind(bindingComponent, view, R.layout.C0);
  }
}
