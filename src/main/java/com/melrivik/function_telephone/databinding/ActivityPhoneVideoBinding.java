/*
 * Holds typed references to the views of the activity_phone_video layout so callers avoid repeated
 * id lookups. A caller either inflates the layout through one of the inflate overloads, which both
 * end in bind, or passes an already inflated view straight to bind. bind resolves each required
 * child by id and throws on the first one missing. It hands the results to the private
 * constructor, so every public field is non-null once an instance exists. getRoot returns the top
 * ConstraintLayout, which is also the object held in relative.
 */
package com.melrivik.function_telephone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.melrivik.function_telephone.R;
import com.melrivik.function_telephone.videowallpaper.PhoneVideoView;

public final class ActivityPhoneVideoBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final CardView cdv;

  @androidx.annotation.NonNull
  public final ImageView ivPreview;

  @androidx.annotation.NonNull
  public final ConstraintLayout relative;

  @androidx.annotation.NonNull
  public final TitleBar titleBar;

  @androidx.annotation.NonNull
  public final TextView tvSet;

  @androidx.annotation.NonNull
  public final PhoneVideoView videoView;

  private ActivityPhoneVideoBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull CardView cdv, @androidx.annotation.NonNull ImageView ivPreview,
      @androidx.annotation.NonNull ConstraintLayout relative,
      @androidx.annotation.NonNull TitleBar titleBar, @androidx.annotation.NonNull TextView tvSet,
      @androidx.annotation.NonNull PhoneVideoView videoView) {
    this.rootView = rootView;
    this.cdv = cdv;
    this.ivPreview = ivPreview;
    this.relative = relative;
    this.titleBar = titleBar;
    this.tvSet = tvSet;
    this.videoView = videoView;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityPhoneVideoBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached, and its layout_ attributes get no parent to
    // turn them into layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityPhoneVideoBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // stays false here and is done by addView below, so bind always receives this layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_phone_video, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityPhoneVideoBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its id.
    int id;
    missingId: {
      id = R.id.cdv;
      CardView cdv = ViewBindings.findChildViewById(rootView, id);
      if (cdv == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      // relative is the same object as rootView, reached by a cast. A root that is not a
      // ConstraintLayout fails here with ClassCastException, before the remaining lookups run.
      ConstraintLayout relative = (ConstraintLayout) rootView;

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSet;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The generic lookup is cast to the declared type at assignment, so a view with this id but
      // of another class throws ClassCastException instead of taking the missing-id path.
      PhoneVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityPhoneVideoBinding((ConstraintLayout) rootView, cdv, ivPreview, relative,
          titleBar, tvSet, videoView);
    }
    // Reached only by a break, with id still holding the failed lookup's id; for example, a
    // missing tvSet yields a message ending in id/tvSet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
