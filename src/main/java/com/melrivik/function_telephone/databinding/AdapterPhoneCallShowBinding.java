/*
 * Wraps the adapter_phone_call_show layout, whose only required child is the ivCover image, in a
 * typed binding. inflate creates the tree and passes it to bind. bind finds ivCover and throws if
 * it is absent; otherwise it builds the instance around the ConstraintLayout root that getRoot
 * returns.
 */
package com.melrivik.function_telephone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrivik.function_telephone.R;

public final class AdapterPhoneCallShowBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ShapeableImageView ivCover;

  private AdapterPhoneCallShowBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ShapeableImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AdapterPhoneCallShowBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached, and its layout_ attributes get no parent to
    // produce layout params; the three-argument overload can supply one.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AdapterPhoneCallShowBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_phone_call_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AdapterPhoneCallShowBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its id.
    int id;
    missingId: {
      id = R.id.ivCover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The root cast happens only after ivCover is found, so a root of another type throws
      // ClassCastException rather than the missing-id exception.
      return new AdapterPhoneCallShowBinding((ConstraintLayout) rootView, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
