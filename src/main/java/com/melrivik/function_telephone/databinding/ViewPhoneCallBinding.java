/*
 * Binds the view_phone_call layout, a ConstraintLayout whose root also serves as the rlUserInfo
 * field, plus five TextViews for number, remark, call time, hang-up and pick-up. inflate builds
 * the tree, may attach it, and calls bind. bind takes rlUserInfo straight from the root, then
 * looks up the five text views in order and throws NullPointerException naming the first one
 * missing. On success both rootView and rlUserInfo point at the same view.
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

public final class ViewPhoneCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rlUserInfo;

  @NonNull
  public final TextView tvCallNumber;

  @NonNull
  public final TextView tvCallRemark;

  @NonNull
  public final TextView tvPhoneCallingTime;

  @NonNull
  public final TextView tvPhoneHangUp;

  @NonNull
  public final TextView tvPhonePickUp;

  private ViewPhoneCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rlUserInfo, @NonNull TextView tvCallNumber,
      @NonNull TextView tvCallRemark, @NonNull TextView tvPhoneCallingTime,
      @NonNull TextView tvPhoneHangUp, @NonNull TextView tvPhonePickUp) {
    this.rootView = rootView;
    this.rlUserInfo = rlUserInfo;
    this.tvCallNumber = tvCallNumber;
    this.tvCallRemark = tvCallRemark;
    this.tvPhoneCallingTime = tvPhoneCallingTime;
    this.tvPhoneHangUp = tvPhoneHangUp;
    this.tvPhonePickUp = tvPhonePickUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhoneCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhoneCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree comes back unattached and is added with addView only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_phone_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhoneCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the first missing view.
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view exception; no null check is needed for this
      // field.
      ConstraintLayout rlUserInfo = (ConstraintLayout) rootView;

      // With rlUserInfo taken from the root, the first recorded id is tv_call_number; a layout
      // lacking both tv_phone_hang_up and tv_phone_pick_up reports tv_phone_hang_up.
      id = R.id.tv_call_number;
      TextView tvCallNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNumber == null) {
        break missingId;
      }

      id = R.id.tv_call_remark;
      TextView tvCallRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvCallRemark == null) {
        break missingId;
      }

      id = R.id.tv_phone_calling_time;
      TextView tvPhoneCallingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCallingTime == null) {
        break missingId;
      }

      id = R.id.tv_phone_hang_up;
      TextView tvPhoneHangUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHangUp == null) {
        break missingId;
      }

      id = R.id.tv_phone_pick_up;
      TextView tvPhonePickUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonePickUp == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rlUserInfo, so changes made through either
      // field affect the same view.
      return new ViewPhoneCallBinding((ConstraintLayout) rootView, rlUserInfo, tvCallNumber,
          tvCallRemark, tvPhoneCallingTime, tvPhoneHangUp, tvPhonePickUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
