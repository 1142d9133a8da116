/*
 * Gives typed access to four views of the fragment_change_app_icon layout: a ShadowLayout, a
 * RecyclerView and two TextViews, each a non-null final field set once by the constructor. The
 * inflate overloads build that layout from a LayoutInflater, and bind wraps a view tree that
 * already exists. Both routes go through ViewDataBinding with R.layout.fragment_change_app_icon,
 * and the overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.example.droidplugindemo.databinding;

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
import com.lansarix.uilibrary.lihang.ShadowLayout;

public abstract class FragmentChangeAppIconBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout btnSure;

  @NonNull
  public final RecyclerView rvAppIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses supply views already found in the tree. tvContent and tvTitle are both TextViews,
   * so swapping them compiles but shows each text in the other's place.
   */
  protected FragmentChangeAppIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout btnSure, RecyclerView rvAppIcon, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.rvAppIcon = rvAppIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentChangeAppIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeAppIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeAppIconBinding>inflateInternal(inflater, R.layout.fragment_change_app_icon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeAppIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeAppIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root that the caller must add to a
    // container.
    return ViewDataBinding.<FragmentChangeAppIconBinding>inflateInternal(inflater, R.layout.fragment_change_app_icon, null, false, component);
  }

  public static FragmentChangeAppIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeAppIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a tree inflated from fragment_change_app_icon, the layout id handed
    // to the base bind.
    return (FragmentChangeAppIconBinding)bind(component, view, R.layout.fragment_change_app_icon);
  }
}
