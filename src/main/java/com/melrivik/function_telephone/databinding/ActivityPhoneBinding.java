/*
 * Binds the four TextViews of the activity_phone layout under a ConstraintLayout root. inflate
 * creates the view tree and hands it to bind. bind finds each child by id in a fixed order and
 * throws with the resource name of the first one missing; otherwise it keeps the references in
 * final fields for the caller to use.
 */
package com.melrivik.function_telephone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivik.function_telephone.R;

public final class ActivityPhoneBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root must be a ConstraintLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bt3;

  @NonNull
  public final TextView btSetSysCaller;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvSetRing;

  private ActivityPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bt3,
      @NonNull TextView btSetSysCaller, @NonNull TextView tvIndex, @NonNull TextView tvSetRing) {
    this.rootView = rootView;
    this.bt3 = bt3;
    this.btSetSysCaller = btSetSysCaller;
    this.tvIndex = tvIndex;
    this.tvSetRing = tvSetRing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root, then added by hand;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field order, and id keeps the last id tried, so the exception names exactly
    // the lookup that returned null.
    missingId: {
      id = R.id.bt3;
      TextView bt3 = ViewBindings.findChildViewById(rootView, id);
      if (bt3 == null) {
        break missingId;
      }

      id = R.id.bt_set_sys_caller;
      TextView btSetSysCaller = ViewBindings.findChildViewById(rootView, id);
      if (btSetSysCaller == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_set_ring;
      TextView tvSetRing = ViewBindings.findChildViewById(rootView, id);
      if (tvSetRing == null) {
        break missingId;
      }

      return new ActivityPhoneBinding((ConstraintLayout) rootView, bt3, btSetSysCaller, tvIndex,
          tvSetRing);
    }
    // For example, if tv_index is missing, id still equals R.id.tv_index here and the message ends
    // with id/tv_index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
