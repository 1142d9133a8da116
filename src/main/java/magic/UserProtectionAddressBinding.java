/*
 * Gives typed access to the nine views of the map screen layout and to a bindable address bean.
 * Four inflate overloads and two bind overloads narrow down to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_map, with the shorter ones supplying
 * DataBindingUtil.getDefaultComponent(), and each result is cast to this type.
 */
package magic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps2d.MapView;
import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.UserProtectionAddressBean;
import com.lansarix.uilibrary.lihang.ShadowLayout;

/**
 * Binding for layout R.layout.activity_map. The constructor fills the view fields once. Subclasses implement
 * setAddress to store the address variable.
 */
public abstract class UserProtectionAddressBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout bottomCardLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ShadowLayout cardLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final MapView mapView;

  /**
   * Public as well as bindable, so code can read or assign it directly, but a direct assignment
   * does not go through setAddress.
   */
  @Bindable
  public UserProtectionAddressBean address;

  /**
   * Parameter order differs from the field declaration order: contentLayout, cardLayout, the four
   * images, mapView, bottomLayout, then bottomCardLayout, and subclasses must match it.
   */
  public UserProtectionAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, ShadowLayout cardLayout, ImageView imageFirst,
      ImageView imageSecond, ImageView imageThird, ImageView imageFourth, MapView mapView,
      LinearLayout bottomLayout, ShadowLayout bottomCardLayout) {
    // The local field count is handed straight to ViewDataBinding, and subclasses decide its
    // value.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.cardLayout = cardLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.mapView = mapView;
    this.bottomLayout = bottomLayout;
    this.bottomCardLayout = bottomCardLayout;
  }

  @Nullable
  public UserProtectionAddressBean getAddress() {
    // Null until an address is assigned.
    return address;
  }

  public abstract void setAddress(@Nullable UserProtectionAddressBean address);

  @NonNull
  public static UserProtectionAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the Object-component overload, so the view is inflated with no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserProtectionAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component, and root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProtectionAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UserProtectionAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserProtectionAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (UserProtectionAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_map, null, false, component);
  }

  public static UserProtectionAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserProtectionAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this binding type, so the view must belong to layout R.layout.activity_map or
    // the cast fails.
    return (UserProtectionAddressBinding)ViewDataBinding.bind(component, view, R.layout.activity_map);
  }
}
