/*
 * Binds the activity_permissions_request layout, a LinearLayout root holding the forResultBn and
 * requestPermissionsBn buttons. inflate turns the layout into views and passes the root to bind.
 * bind finds both buttons by id and wraps them together with the root; no other state is kept.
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

public final class ActivityPermissionsRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button forResultBn;

  @NonNull
  public final Button requestPermissionsBn;

  private ActivityPermissionsRequestBinding(@NonNull LinearLayout rootView,
      @NonNull Button forResultBn, @NonNull Button requestPermissionsBn) {
    this.rootView = rootView;
    this.forResultBn = forResultBn;
    this.requestPermissionsBn = requestPermissionsBn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permissions_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionsRequestBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break out of the labeled block
    // it names the view that was missing. Example: if forResultBn is found but
    // requestPermissionsBn is not, id is R.id.requestPermissionsBn when the exception message is
    // built.
    int id;
    missingId: {
      id = R.id.forResultBn;
      Button forResultBn = ViewBindings.findChildViewById(rootView, id);
      if (forResultBn == null) {
        break missingId;
      }

      id = R.id.requestPermissionsBn;
      Button requestPermissionsBn = ViewBindings.findChildViewById(rootView, id);
      if (requestPermissionsBn == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityPermissionsRequestBinding((LinearLayout) rootView, forResultBn,
          requestPermissionsBn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
