/*
 * Binds the view_caller_hold layout: a ConstraintLayout root with an ImageView and two TextViews,
 * one for the held phone number and one for switching. inflate creates the tree and, when asked,
 * attaches it to a parent before calling bind. bind looks up the three children in order, stops at
 * the first absent one, and either returns a binding with every field non-null or throws
 * NullPointerException carrying that id's resource name.
 */
package com.melrivik.function_telephone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivik.function_telephone.R;

public final class ViewCallerHoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCallerHold;

  @NonNull
  public final TextView tvCallerHoldPhoneNumber;

  @NonNull
  public final TextView tvSwitchCallerHold;

  /**
   * The two TextView parameters sit next to each other, so swapping them compiles but crosses the
   * phone number and switch views.
   */
  private ViewCallerHoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCallerHold, @NonNull TextView tvCallerHoldPhoneNumber,
      @NonNull TextView tvSwitchCallerHold) {
    this.rootView = rootView;
    this.ivCallerHold = ivCallerHold;
    this.tvCallerHoldPhoneNumber = tvCallerHoldPhoneNumber;
    this.tvSwitchCallerHold = tvSwitchCallerHold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCallerHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCallerHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand below, so a null
    // parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.view_caller_hold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCallerHoldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the first missing view.
    int id;
    missingId: {
      // The image is looked up first; a layout lacking both iv_caller_hold and
      // tv_switch_caller_hold reports iv_caller_hold.
      id = R.id.iv_caller_hold;
      ImageView ivCallerHold = ViewBindings.findChildViewById(rootView, id);
      if (ivCallerHold == null) {
        break missingId;
      }

      id = R.id.tv_caller_hold_phone_number;
      TextView tvCallerHoldPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerHoldPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_switch_caller_hold;
      TextView tvSwitchCallerHold = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchCallerHold == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, after all three
      // lookups have already succeeded.
      return new ViewCallerHoldBinding((ConstraintLayout) rootView, ivCallerHold,
          tvCallerHoldPhoneNumber, tvSwitchCallerHold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
