/*
 * Inflates fragment_main_home and at bind time checks that the layout holds a RecyclerView with id
 * rvCallShow. A missing view fails at once with the view's resource name instead of surfacing
 * later as a null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evraria.module_main.R;

/**
 * Typed view references for the fragment_main_home layout, set once by bind.
 */
public final class FragmentMainHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCallShow;

  private FragmentMainHomeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvCallShow) {
    this.rootView = rootView;
    this.rvCallShow = rvCallShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached and adds the view to the parent by hand, so the root passed to bind
    // is the layout itself and never the parent.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: a failed lookup breaks out with id still naming the missing view, so the
    // code after the block can report it.
    missingId: {
      id = R.id.rvCallShow;
      RecyclerView rvCallShow = ViewBindings.findChildViewById(rootView, id);
      if (rvCallShow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new FragmentMainHomeBinding((ConstraintLayout) rootView, rvCallShow);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
