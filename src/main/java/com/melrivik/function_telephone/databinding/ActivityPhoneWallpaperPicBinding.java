/*
 * Binds the activity_phone_wallpaper_pic layout to typed fields. inflate creates the view tree,
 * bind looks up each required child, and the private constructor stores them. bind stops at the
 * first absent id and throws, so an instance only exists when cdv, ivPreview, titleBar and tvSet
 * were all found. clRoot and the private rootView returned by getRoot refer to the same
 * ConstraintLayout.
 */
package com.melrivik.function_telephone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.bar.TitleBar;
import com.melrivik.function_telephone.R;

public final class ActivityPhoneWallpaperPicBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final CardView cdv;

  @androidx.annotation.NonNull
  public final ConstraintLayout clRoot;

  /**
   * A Material ShapeableImageView, so bind's lookup under ivPreview must find a view of that class
   * or the assignment throws ClassCastException.
   */
  @androidx.annotation.NonNull
  public final ShapeableImageView ivPreview;

  @androidx.annotation.NonNull
  public final TitleBar titleBar;

  @androidx.annotation.NonNull
  public final TextView tvSet;

  private ActivityPhoneWallpaperPicBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull CardView cdv,
      @androidx.annotation.NonNull ConstraintLayout clRoot,
      @androidx.annotation.NonNull ShapeableImageView ivPreview,
      @androidx.annotation.NonNull TitleBar titleBar, @androidx.annotation.NonNull TextView tvSet) {
    this.rootView = rootView;
    this.cdv = cdv;
    this.clRoot = clRoot;
    this.ivPreview = ivPreview;
    this.titleBar = titleBar;
    this.tvSet = tvSet;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityPhoneWallpaperPicBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root is detached and has no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityPhoneWallpaperPicBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so that bind gets the inflated root itself rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_phone_wallpaper_pic, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityPhoneWallpaperPicBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its id.
    int id;
    missingId: {
      id = R.id.cdv;
      CardView cdv = ViewBindings.findChildViewById(rootView, id);
      if (cdv == null) {
        break missingId;
      }

      // clRoot is rootView cast, not a child lookup, and the cast throws ClassCastException if the
      // root is another view type.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivPreview;
      ShapeableImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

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

      return new ActivityPhoneWallpaperPicBinding((ConstraintLayout) rootView, cdv, clRoot,
          ivPreview, titleBar, tvSet);
    }
    // Example: if cdv and ivPreview are found but titleBar is not, id equals R.id.titleBar here
    // and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
