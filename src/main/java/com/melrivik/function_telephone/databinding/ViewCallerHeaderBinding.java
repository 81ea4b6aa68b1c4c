/*
 * Binds the view_caller_header layout: a ConstraintLayout root holding three RoundImageViews,
 * three TextViews, an ImageView and a LinearLayout. inflate builds and optionally attaches the
 * tree, then hands it to bind. bind runs eight lookups in a fixed order, sets id before each one,
 * and leaves the labelled block at the first null. It then either passes all eight views to the
 * private constructor or throws NullPointerException naming the first missing id.
 */
package com.melrivik.function_telephone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivik.function_telephone.R;
import com.melrivik.function_telephone.phone.view.RoundImageView;

public final class ViewCallerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivAccountHead;

  @NonNull
  public final RoundImageView ivHeadBackgroundOne;

  @NonNull
  public final RoundImageView ivHeadBackgroundTwo;

  @NonNull
  public final TextView tvCallNumber;

  @NonNull
  public final TextView tvCallNumberInfo;

  @NonNull
  public final TextView tvSimCard;

  /**
   * Typed as ImageView, and tvSimCardInfo below as LinearLayout; neither can be used as a
   * TextView.
   */
  @NonNull
  public final ImageView tvSimCardIcon;

  @NonNull
  public final LinearLayout tvSimCardInfo;

  /**
   * Several parameters share a type, three RoundImageViews and three TextViews, so a swapped
   * argument would compile and bind the wrong view.
   */
  private ViewCallerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivAccountHead, @NonNull RoundImageView ivHeadBackgroundOne,
      @NonNull RoundImageView ivHeadBackgroundTwo, @NonNull TextView tvCallNumber,
      @NonNull TextView tvCallNumberInfo, @NonNull TextView tvSimCard,
      @NonNull ImageView tvSimCardIcon, @NonNull LinearLayout tvSimCardInfo) {
    this.rootView = rootView;
    this.ivAccountHead = ivAccountHead;
    this.ivHeadBackgroundOne = ivHeadBackgroundOne;
    this.ivHeadBackgroundTwo = ivHeadBackgroundTwo;
    this.tvCallNumber = tvCallNumber;
    this.tvCallNumberInfo = tvCallNumberInfo;
    this.tvSimCard = tvSimCard;
    this.tvSimCardIcon = tvSimCardIcon;
    this.tvSimCardInfo = tvSimCardInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCallerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCallerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so layout params are resolved, but the tree is attached only by the
    // addView below, which dereferences parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_caller_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCallerHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom; a layout lacking both iv_head_background_two and tv_sim_card
      // reports iv_head_background_two, since the block exits at the first null.
      id = R.id.iv_account_head;
      RoundImageView ivAccountHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountHead == null) {
        break missingId;
      }

      id = R.id.iv_head_background_one;
      RoundImageView ivHeadBackgroundOne = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBackgroundOne == null) {
        break missingId;
      }

      id = R.id.iv_head_background_two;
      RoundImageView ivHeadBackgroundTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBackgroundTwo == null) {
        break missingId;
      }

      id = R.id.tv_call_number;
      TextView tvCallNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNumber == null) {
        break missingId;
      }

      id = R.id.tv_call_number_info;
      TextView tvCallNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNumberInfo == null) {
        break missingId;
      }

      id = R.id.tv_sim_card;
      TextView tvSimCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSimCard == null) {
        break missingId;
      }

      // The generic lookup casts to the declared type, so a tv_sim_card_icon view that is not an
      // ImageView throws ClassCastException here rather than breaking out.
      id = R.id.tv_sim_card_icon;
      ImageView tvSimCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSimCardIcon == null) {
        break missingId;
      }

      id = R.id.tv_sim_card_info;
      LinearLayout tvSimCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSimCardInfo == null) {
        break missingId;
      }

      // The argument order must match the constructor's; reaching this line means all eight
      // lookups found a view.
      return new ViewCallerHeaderBinding((ConstraintLayout) rootView, ivAccountHead,
          ivHeadBackgroundOne, ivHeadBackgroundTwo, tvCallNumber, tvCallNumberInfo, tvSimCard,
          tvSimCardIcon, tvSimCardInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
