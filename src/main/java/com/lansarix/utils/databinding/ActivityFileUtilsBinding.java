/*
 * Holds typed references to the root LinearLayout of the activity_file_utils layout and to its
 * msgEt edit field and readText text view. Callers get an instance from inflate, which builds the
 * layout and hands its root to bind, or they call bind directly on a root that is already
 * inflated. bind looks each view up by id and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.lansarix.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansarix.utils.R;

public final class ActivityFileUtilsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText msgEt;

  @NonNull
  public final TextView readText;

  private ActivityFileUtilsBinding(@NonNull LinearLayout rootView, @NonNull EditText msgEt,
      @NonNull TextView readText) {
    this.rootView = rootView;
    this.msgEt = msgEt;
    this.readText = readText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileUtilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileUtilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's own root rather than
    // parent, while parent still supplies layout params. Attaching is then done by hand on the
    // next lines.
    View root = inflater.inflate(R.layout.activity_file_utils, parent, false);
    // addView is called on parent here, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileUtilsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.msgEt;
      EditText msgEt = ViewBindings.findChildViewById(rootView, id);
      if (msgEt == null) {
        break missingId;
      }

      id = R.id.readText;
      TextView readText = ViewBindings.findChildViewById(rootView, id);
      if (readText == null) {
        break missingId;
      }

      return new ActivityFileUtilsBinding((LinearLayout) rootView, msgEt, readText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
