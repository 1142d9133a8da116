/*
 * Holds typed references to the three image views of layout R.layout.U4. Instances come from the
 * static inflate and bind overloads, which use the default binding component unless one is passed
 * in and end in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package magic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;

public abstract class ThreeImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  /**
   * The three ImageView parameters share a type and are positional, so swapping two of them
   * compiles but wires the wrong view.
   */
  public ThreeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }

  @NonNull
  public static ThreeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument overload, which passes a null root and false, so the caller must
    // attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThreeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThreeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // This line, the one in the two-argument inflate and the one in bind(View, Object) all name
    // R.layout.U4; a change of layout must touch all three.
    return ViewDataBinding.<ThreeImageBinding>inflateInternal(inflater, R.layout.U4, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ThreeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ThreeImageBinding>inflateInternal(inflater, R.layout.U4, null, false, bindingComponent);
  }

  /**
   * For a view that already exists; the result is cast to ThreeImageBinding.
   */
  public static ThreeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThreeImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ThreeImageBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.U4);
  }
}
