/*
 * Gives typed access to the activity_te layout: its LinearLayout root and the back button. bind
 * checks that the button exists under the given root and wraps both; inflate builds the layout
 * first and then calls bind.
 */
package com.lansarix.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansarix.utils.R;

public final class ActivityTeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button back;

  private ActivityTeBinding(@NonNull LinearLayout rootView, @NonNull Button back) {
    this.rootView = rootView;
    this.back = back;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. With attachToRoot false, the returned view is the
    // inflated root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_te, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById searches below rootView. A null result skips the constructor and lands
      // on the exception after the block.
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      return new ActivityTeBinding((LinearLayout) rootView, back);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
