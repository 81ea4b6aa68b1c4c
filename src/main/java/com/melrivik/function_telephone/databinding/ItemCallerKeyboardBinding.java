/*
 * Binds one key cell of the caller keyboard layout: a LinearLayout root holding two TextViews,
 * tvDigit and tvLetter. inflate builds the tree and calls bind, and bind resolves both text views
 * in order, returning a filled instance or throwing NullPointerException with the missing id's
 * resource name.
 */
package com.melrivik.function_telephone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivik.function_telephone.R;

public final class ItemCallerKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDigit;

  @NonNull
  public final TextView tvLetter;

  private ItemCallerKeyboardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDigit,
      @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.tvDigit = tvDigit;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallerKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallerKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached; if attachToParent is true it is added with addView, so a
    // null parent is only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.item_caller_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallerKeyboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the first missing view.
    int id;
    missingId: {
      id = R.id.tv_digit;
      TextView tvDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit == null) {
        break missingId;
      }

      // If tv_digit resolves but tv_letter does not, id still holds R.id.tv_letter at the break,
      // so the message names tv_letter.
      id = R.id.tv_letter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root type ever
      // changes.
      return new ItemCallerKeyboardBinding((LinearLayout) rootView, tvDigit, tvLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
