/*
 * Wraps the empty_control_video layout so callers get its RelativeLayout root and its one required
 * FrameLayout child without doing their own lookups. Both inflate overloads build the view tree
 * and end in bind, which finds the child and either returns an instance or throws.
 */
package com.melrivik.function_telephone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivik.function_telephone.R;

public final class EmptyControlVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only bind calls the private constructor, and only after a null check, so this is never null on
   * a built instance.
   */
  @NonNull
  public final FrameLayout surfaceContainer;

  private EmptyControlVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout surfaceContainer) {
    this.rootView = rootView;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyControlVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyControlVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params while leaving the
    // tree unattached; attaching happens just below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.empty_control_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyControlVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the first missing view.
    int id;
    missingId: {
      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, so bind also
      // needs the layout's root type to stay unchanged.
      return new EmptyControlVideoBinding((RelativeLayout) rootView, surfaceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
