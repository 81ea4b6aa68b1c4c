/*
 * Binds the activity_phone_call layout: custom header and hold views, four check boxes, two
 * constraint Groups, a keypad RecyclerView, several text and image views, a video FrameLayout, and
 * a nested ViewPhoneOperationBinding for the ll_call_in section. bind looks up sixteen children
 * under the ConstraintLayout root in a fixed order and stops at the first missing one, throwing
 * with its resource name. The ll_call_in section is found as a plain View and then passed to
 * ViewPhoneOperationBinding.bind. The result keeps every reference in a final field, set once in
 * the private constructor.
 */
package com.melrivik.function_telephone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivik.function_telephone.R;
import com.melrivik.function_telephone.phone.view.CallHoldView;
import com.melrivik.function_telephone.phone.view.callheader.CallHeaderView;

public final class ActivityPhoneCallBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CallHoldView callHoldContainer;

  @NonNull
  public final CallHeaderView callerHeaderContainer;

  @NonNull
  public final CheckBox cbHold;

  @NonNull
  public final CheckBox cbMute;

  @NonNull
  public final CheckBox cbRecording;

  @NonNull
  public final CheckBox cbSpeaker;

  /**
   * Group is a ConstraintLayout helper that applies its visibility to the views it references;
   * bind only checks that both groups exist.
   */
  @NonNull
  public final Group groupCallerHideKeyboard;

  @NonNull
  public final Group groupCallerShowKeyboard;

  @NonNull
  public final ImageView ivHandUp;

  @NonNull
  public final FrameLayout layoutVideoContainer;

  /**
   * A nested binding rather than a view: it wraps the subtree whose root carries the ll_call_in
   * id.
   */
  @NonNull
  public final ViewPhoneOperationBinding llCallIn;

  @NonNull
  public final RecyclerView rvCallerKeyboard;

  @NonNull
  public final TextView tvAddCall;

  @NonNull
  public final ImageView tvHideKeyboard;

  @NonNull
  public final TextView tvKeyInputContent;

  @NonNull
  public final TextView tvShowCallerKeyboard;

  private ActivityPhoneCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull CallHoldView callHoldContainer, @NonNull CallHeaderView callerHeaderContainer,
      @NonNull CheckBox cbHold, @NonNull CheckBox cbMute, @NonNull CheckBox cbRecording,
      @NonNull CheckBox cbSpeaker, @NonNull Group groupCallerHideKeyboard,
      @NonNull Group groupCallerShowKeyboard, @NonNull ImageView ivHandUp,
      @NonNull FrameLayout layoutVideoContainer, @NonNull ViewPhoneOperationBinding llCallIn,
      @NonNull RecyclerView rvCallerKeyboard, @NonNull TextView tvAddCall,
      @NonNull ImageView tvHideKeyboard, @NonNull TextView tvKeyInputContent,
      @NonNull TextView tvShowCallerKeyboard) {
    this.rootView = rootView;
    this.callHoldContainer = callHoldContainer;
    this.callerHeaderContainer = callerHeaderContainer;
    this.cbHold = cbHold;
    this.cbMute = cbMute;
    this.cbRecording = cbRecording;
    this.cbSpeaker = cbSpeaker;
    this.groupCallerHideKeyboard = groupCallerHideKeyboard;
    this.groupCallerShowKeyboard = groupCallerShowKeyboard;
    this.ivHandUp = ivHandUp;
    this.layoutVideoContainer = layoutVideoContainer;
    this.llCallIn = llCallIn;
    this.rvCallerKeyboard = rvCallerKeyboard;
    this.tvAddCall = tvAddCall;
    this.tvHideKeyboard = tvHideKeyboard;
    this.tvKeyInputContent = tvKeyInputContent;
    this.tvShowCallerKeyboard = tvShowCallerKeyboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root, then added by hand;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneCallBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Sixteen lookups run in field order, and id keeps the last one tried, so the exception names
    // the first missing view; for example, with cb_mute absent, the message ends with id/cb_mute
    // even if later views are also missing.
    missingId: {
      id = R.id.call_hold_container;
      // findChildViewById is generic and takes its type from the variable, so custom views resolve
      // like platform widgets; a view of another type under this id fails with ClassCastException
      // at the assignment.
      CallHoldView callHoldContainer = ViewBindings.findChildViewById(rootView, id);
      if (callHoldContainer == null) {
        break missingId;
      }

      id = R.id.caller_header_container;
      CallHeaderView callerHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (callerHeaderContainer == null) {
        break missingId;
      }

      id = R.id.cb_hold;
      CheckBox cbHold = ViewBindings.findChildViewById(rootView, id);
      if (cbHold == null) {
        break missingId;
      }

      id = R.id.cb_mute;
      CheckBox cbMute = ViewBindings.findChildViewById(rootView, id);
      if (cbMute == null) {
        break missingId;
      }

      id = R.id.cb_recording;
      CheckBox cbRecording = ViewBindings.findChildViewById(rootView, id);
      if (cbRecording == null) {
        break missingId;
      }

      id = R.id.cb_speaker;
      CheckBox cbSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (cbSpeaker == null) {
        break missingId;
      }

      id = R.id.group_caller_hide_keyboard;
      Group groupCallerHideKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (groupCallerHideKeyboard == null) {
        break missingId;
      }

      id = R.id.group_caller_show_keyboard;
      Group groupCallerShowKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (groupCallerShowKeyboard == null) {
        break missingId;
      }

      id = R.id.iv_hand_up;
      ImageView ivHandUp = ViewBindings.findChildViewById(rootView, id);
      if (ivHandUp == null) {
        break missingId;
      }

      id = R.id.layout_video_container;
      FrameLayout layoutVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoContainer == null) {
        break missingId;
      }

      id = R.id.ll_call_in;
      // Found as a plain View because it is only the root of the nested binding built next.
      View llCallIn = ViewBindings.findChildViewById(rootView, id);
      if (llCallIn == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws leaves this method directly
      // instead of going through the missing-id path below.
      ViewPhoneOperationBinding binding_llCallIn = ViewPhoneOperationBinding.bind(llCallIn);

      id = R.id.rv_caller_keyboard;
      RecyclerView rvCallerKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rvCallerKeyboard == null) {
        break missingId;
      }

      id = R.id.tv_add_call;
      TextView tvAddCall = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCall == null) {
        break missingId;
      }

      id = R.id.tv_hide_keyboard;
      ImageView tvHideKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (tvHideKeyboard == null) {
        break missingId;
      }

      id = R.id.tv_key_input_content;
      TextView tvKeyInputContent = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyInputContent == null) {
        break missingId;
      }

      id = R.id.tv_show_caller_keyboard;
      TextView tvShowCallerKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (tvShowCallerKeyboard == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; binding_llCallIn fills the llCallIn field.
      return new ActivityPhoneCallBinding((ConstraintLayout) rootView, callHoldContainer,
          callerHeaderContainer, cbHold, cbMute, cbRecording, cbSpeaker, groupCallerHideKeyboard,
          groupCallerShowKeyboard, ivHandUp, layoutVideoContainer, binding_llCallIn,
          rvCallerKeyboard, tvAddCall, tvHideKeyboard, tvKeyInputContent, tvShowCallerKeyboard);
    }
    // Turns the failing id into its resource name for the message; e.g. a missing tv_add_call
    // gives a message ending with id/tv_add_call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
