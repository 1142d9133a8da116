/*
 * Holds typed references to the five id-bearing views of the activity_wiki_web layout: a header
 * ShadowLayout, a back-button container and its ImageView, a ProgressBar and a WebView. The static
 * inflate and bind methods are its only entry points. Overloads without a component forward with
 * DataBindingUtil's default component to inflateInternal or the inherited bind, and both return
 * the concrete subclass for this layout.
 */
package com.lansarix.uilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansarix.uilibrary.R;
import com.lansarix.uilibrary.lihang.ShadowLayout;

public abstract class ActivityWikiWebBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout ShadowLayoutHead;

  @NonNull
  public final ImageView barLeftBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShadowLayout shadowLayoutBarLeft;

  @NonNull
  public final WebView webView;

  /**
   * The views are assigned in parameter order to the fields of the same name, once, so they cannot
   * be swapped later.
   */
  protected ActivityWikiWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout ShadowLayoutHead, ImageView barLeftBtn, ProgressBar progressBar,
      ShadowLayout shadowLayoutBarLeft, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ShadowLayoutHead = ShadowLayoutHead;
    this.barLeftBtn = barLeftBtn;
    this.progressBar = progressBar;
    this.shadowLayoutBarLeft = shadowLayoutBarLeft;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWikiWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only measured against its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWikiWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.activity_wiki_web, whatever parent is given.
    return ViewDataBinding.<ActivityWikiWebBinding>inflateInternal(inflater, R.layout.activity_wiki_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWikiWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWikiWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller places binding.getRoot() into a container
    // itself.
    return ViewDataBinding.<ActivityWikiWebBinding>inflateInternal(inflater, R.layout.activity_wiki_web, null, false, component);
  }

  public static ActivityWikiWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWikiWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from activity_wiki_web and casts the inherited result to
    // this type.
    return (ActivityWikiWebBinding)bind(component, view, R.layout.activity_wiki_web);
  }
}
