/*
 * Binds the activity_phone_ringback_music layout: a TitleBar from the com.hjq.bar library, a music
 * RecyclerView, a bottom CardView, a state ImageView and two TextViews under a ConstraintLayout
 * root. inflate builds the tree and calls bind, which resolves the six children in field order.
 * bind throws with the resource name of the first one missing, so a layout edit that drops or
 * renames an id fails at inflation rather than leaving a null for later. The fields are final and
 * set once in the private constructor.
 */
package com.melrivik.function_telephone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.melrivik.function_telephone.R;

public final class ActivityPhoneRingbackMusicBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final ImageView ivMusicState;

  @NonNull
  public final RecyclerView rvMusic;

  /**
   * Library view looked up like the rest; if the view under this id has another type, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMusicSet;

  @NonNull
  public final TextView tvMusicTitle;

  private ActivityPhoneRingbackMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvBottom, @NonNull ImageView ivMusicState, @NonNull RecyclerView rvMusic,
      @NonNull TitleBar titleBar, @NonNull TextView tvMusicSet, @NonNull TextView tvMusicTitle) {
    this.rootView = rootView;
    this.cvBottom = cvBottom;
    this.ivMusicState = ivMusicState;
    this.rvMusic = rvMusic;
    this.titleBar = titleBar;
    this.tvMusicSet = tvMusicSet;
    this.tvMusicTitle = tvMusicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneRingbackMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneRingbackMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root, then added by hand;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_ringback_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneRingbackMusicBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Six lookups run in field order, and id keeps the last one tried, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.cvBottom;
      CardView cvBottom = ViewBindings.findChildViewById(rootView, id);
      if (cvBottom == null) {
        break missingId;
      }

      id = R.id.ivMusicState;
      ImageView ivMusicState = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicState == null) {
        break missingId;
      }

      id = R.id.rvMusic;
      RecyclerView rvMusic = ViewBindings.findChildViewById(rootView, id);
      if (rvMusic == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvMusicSet;
      TextView tvMusicSet = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicSet == null) {
        break missingId;
      }

      id = R.id.tvMusicTitle;
      TextView tvMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null; the cast fails if the root is not a
      // ConstraintLayout.
      return new ActivityPhoneRingbackMusicBinding((ConstraintLayout) rootView, cvBottom,
          ivMusicState, rvMusic, titleBar, tvMusicSet, tvMusicTitle);
    }
    // For example, if rvMusic is missing, id still holds R.id.rvMusic here and the message ends
    // with id/rvMusic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
