/*
 * Binds the adapter_phone_ringback_music layout, rooted in a LinearLayout, to one ImageView and
 * two TextViews. Both inflate overloads finish in bind, which looks up ivPlay, tvTime and tvTitle
 * in that order and throws naming the first absent one. The private constructor is called only
 * when all three exist, so none of the public fields is ever null.
 */
package com.melrivik.function_telephone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivik.function_telephone.R;

public final class AdapterPhoneRingbackMusicBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout-rooted bindings, this root is a LinearLayout, and getRoot returns
   * that type.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView ivPlay;

  @androidx.annotation.NonNull
  public final TextView tvTime;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  private AdapterPhoneRingbackMusicBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageView ivPlay, @androidx.annotation.NonNull TextView tvTime,
      @androidx.annotation.NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AdapterPhoneRingbackMusicBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AdapterPhoneRingbackMusicBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not the parent.
    View root = inflater.inflate(R.layout.adapter_phone_ringback_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AdapterPhoneRingbackMusicBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its id.
    int id;
    missingId: {
      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout means the layout root must be a LinearLayout; anything else throws
      // ClassCastException here.
      return new AdapterPhoneRingbackMusicBinding((LinearLayout) rootView, ivPlay, tvTime, tvTitle);
    }
    // Example: with ivPlay and tvTime present but tvTitle absent, id is R.id.tvTitle and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
