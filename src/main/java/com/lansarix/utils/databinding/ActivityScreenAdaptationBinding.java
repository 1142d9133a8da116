/*
 * Wraps the activity_screen_adaptation layout, a LinearLayout root with a single
 * modifyDesignWidthEd edit field, in one object. Both inflate overloads create the views and
 * delegate to bind, which is also the entry point for a root that already exists.
 */
package com.lansarix.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansarix.utils.R;

public final class ActivityScreenAdaptationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText modifyDesignWidthEd;

  private ActivityScreenAdaptationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText modifyDesignWidthEd) {
    this.rootView = rootView;
    this.modifyDesignWidthEd = modifyDesignWidthEd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenAdaptationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenAdaptationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_screen_adaptation, parent, false);
    // addView is called on parent here, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenAdaptationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.modifyDesignWidthEd;
      EditText modifyDesignWidthEd = ViewBindings.findChildViewById(rootView, id);
      if (modifyDesignWidthEd == null) {
        break missingId;
      }

      return new ActivityScreenAdaptationBinding((LinearLayout) rootView, modifyDesignWidthEd);
    }
    // Reached only by break. getResourceName turns the numeric id into its resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
