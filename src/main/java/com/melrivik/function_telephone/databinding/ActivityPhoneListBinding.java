/*
 * Binds the activity_phone_list layout, which exposes no child views, only its ConstraintLayout
 * root. bind checks the view for null and wraps it, and inflate creates the tree first.
 */
package com.melrivik.function_telephone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrivik.function_telephone.R;

public final class ActivityPhoneListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPhoneListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneListBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only check; a null view fails here with the message
    // rootView, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPhoneListBinding((ConstraintLayout) rootView);
  }
}
