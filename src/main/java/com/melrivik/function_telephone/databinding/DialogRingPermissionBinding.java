/*
 * Holds typed references for the dialog_ring_permission layout: a Button, two ImageViews, two
 * TextViews and an inner ConstraintLayout. Callers get an instance from inflate, which always
 * routes through bind, or by passing an inflated root to bind directly. bind looks up six ids in
 * order and throws on the first one missing, so the constructor only ever receives views that were
 * found. Unlike the activity bindings, llPermissionParent is a separate child found by id, not the
 * root itself.
 */
package com.melrivik.function_telephone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivik.function_telephone.R;

public final class DialogRingPermissionBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final Button btSettingPermission;

  @androidx.annotation.NonNull
  public final ImageView ivBg;

  @androidx.annotation.NonNull
  public final ImageView ivClose;

  /**
   * A ConstraintLayout found below the root and distinct from rootView, which is reachable only
   * through getRoot.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout llPermissionParent;

  @androidx.annotation.NonNull
  public final TextView tvPermissionContent;

  @androidx.annotation.NonNull
  public final TextView tvPermissionTitle;

  private DialogRingPermissionBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull Button btSettingPermission,
      @androidx.annotation.NonNull ImageView ivBg, @androidx.annotation.NonNull ImageView ivClose,
      @androidx.annotation.NonNull ConstraintLayout llPermissionParent,
      @androidx.annotation.NonNull TextView tvPermissionContent,
      @androidx.annotation.NonNull TextView tvPermissionTitle) {
    this.rootView = rootView;
    this.btSettingPermission = btSettingPermission;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.llPermissionParent = llPermissionParent;
    this.tvPermissionContent = tvPermissionContent;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogRingPermissionBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogRingPermissionBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind receives this layout's own root; attachment, if requested,
    // follows.
    View root = inflater.inflate(R.layout.dialog_ring_permission, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogRingPermissionBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its id.
    int id;
    missingId: {
      id = R.id.bt_setting_permission;
      Button btSettingPermission = ViewBindings.findChildViewById(rootView, id);
      if (btSettingPermission == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_permission_parent;
      // Found by id like the other children, so this id must belong to a descendant of the root,
      // and the view there must be a ConstraintLayout.
      ConstraintLayout llPermissionParent = ViewBindings.findChildViewById(rootView, id);
      if (llPermissionParent == null) {
        break missingId;
      }

      id = R.id.tv_permission_content;
      TextView tvPermissionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionContent == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      TextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all six lookups succeed.
      return new DialogRingPermissionBinding((ConstraintLayout) rootView, btSettingPermission, ivBg,
          ivClose, llPermissionParent, tvPermissionContent, tvPermissionTitle);
    }
    // Example: with only bt_setting_permission and iv_bg present, id holds R.id.iv_close when the
    // block is left, so the message names iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
