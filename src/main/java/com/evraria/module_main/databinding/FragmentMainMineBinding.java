/*
 * Inflates fragment_main_mine and at bind time checks that the layout holds a TextView with id
 * tvSetRing. A missing view fails at once with its resource name, so later code can use the field
 * without null checks.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.TextView;

import com.evraria.module_main.R;

/**
 * Typed view references for the fragment_main_mine layout, set once by bind.
 */
public final class FragmentMainMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSetRing;

  private FragmentMainMineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSetRing) {
    this.rootView = rootView;
    this.tvSetRing = tvSetRing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false keeps the layout's own root as the returned view;
    // attaching happens afterwards.
    View root = inflater.inflate(R.layout.fragment_main_mine, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMineBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that finds nothing breaks out of this block with id still set to the missing view's
    // id, which the message below reports.
    missingId: {
      id = R.id.tvSetRing;
      TextView tvSetRing = ViewBindings.findChildViewById(rootView, id);
      if (tvSetRing == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentMainMineBinding((ConstraintLayout) rootView, tvSetRing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
