/*
 * Holds the two view handles of the add-app layout, an IndexableLayout and a TitleTopView. It also
 * offers static inflate and bind entry points that all resolve to R.layout.activity_new_add_app.
 * Overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads that take one explicitly.
 */
package com.example.droidplugindemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.view.TitleTopView;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class ActivityNewAddAppBinding extends ViewDataBinding {
  @NonNull
  public final IndexableLayout indexLayout;

  @NonNull
  public final TitleTopView titleBox;

  /**
   * ActivityNewAddAppBindingImpl passes the views by position, indexLayout from slot 2 and
   * titleBox from slot 1, so this parameter order must match.
   */
  protected ActivityNewAddAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexableLayout indexLayout, TitleTopView titleBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexLayout = indexLayout;
    this.titleBox = titleBox;
  }

  @NonNull
  public static ActivityNewAddAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAddAppBinding>inflateInternal(inflater, R.layout.activity_new_add_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewAddAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityNewAddAppBinding>inflateInternal(inflater, R.layout.activity_new_add_app, null, false, component);
  }

  public static ActivityNewAddAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewAddAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from activity_new_add_app.
    return (ActivityNewAddAppBinding)bind(component, view, R.layout.activity_new_add_app);
  }
}
