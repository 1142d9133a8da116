/*
 * Abstract data-binding holder for layout T2 that exposes two icons, two text views, a content
 * LinearLayout and a bindable reviews bean. The non-deprecated inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads, which pass
 * R.layout.T2 to ViewDataBinding and cast the result.
 */
package magic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.UserReviewsBean;

public abstract class UserReviewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  /**
   * Public and bindable, so assigning it directly skips setReviews, which subclasses implement.
   */
  @Bindable
  public UserReviewsBean reviews;

  /**
   * Views arrive as iconFirst, iconSecond, layoutContent, textFirst, then textSecond, and
   * subclasses must pass them in this order.
   */
  public UserReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconFirst, ImageView iconSecond, LinearLayout layoutContent, TextView textFirst,
      TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.layoutContent = layoutContent;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @Nullable
  public UserReviewsBean getReviews() {
    // Null until reviews are assigned.
    return reviews;
  }

  public abstract void setReviews(@Nullable UserReviewsBean reviews);

  @NonNull
  public static UserReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the Object-component overload, so inflation uses no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UserReviewsBinding)ViewDataBinding.X(inflater, R.layout.T2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UserReviewsBinding)ViewDataBinding.X(inflater, R.layout.T2, null, false, component);
  }

  public static UserReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding object of another class makes this cast throw ClassCastException.
    return (UserReviewsBinding)ViewDataBinding.g(component, view, R.layout.T2);
  }
}
