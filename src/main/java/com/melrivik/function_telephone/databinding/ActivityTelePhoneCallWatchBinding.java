/*
 * Gives typed access to the views of the activity_tele_phone_call_watch layout, including an
 * included sub-layout held as its own binding. Callers obtain an instance from inflate, which
 * always ends in bind, or by calling bind on an existing root. bind resolves each id in a fixed
 * order and binds the ll_call_in subtree through ViewPhoneOperationBinding. It throws on the first
 * absent view, so a constructed instance never carries a missing reference. All fields are final
 * and set only in the private constructor.
 */
package com.melrivik.function_telephone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.melrivik.function_telephone.R;
import com.melrivik.function_telephone.phone.view.CallHoldView;
import com.melrivik.function_telephone.phone.view.callheader.CallHeaderView;

public final class ActivityTelePhoneCallWatchBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final CallHoldView callHoldContainer;

  @androidx.annotation.NonNull
  public final CallHeaderView callerHeaderContainer;

  @androidx.annotation.NonNull
  public final CheckBox cbHold;

  @androidx.annotation.NonNull
  public final CheckBox cbMute;

  @androidx.annotation.NonNull
  public final CheckBox cbRecording;

  @androidx.annotation.NonNull
  public final CheckBox cbSpeaker;

  /**
   * Both keyboard groups are ConstraintLayout Groups: changing a group's visibility applies to
   * every view it references, so each controls a set of views together.
   */
  @androidx.annotation.NonNull
  public final Group groupCallerHideKeyboard;

  @androidx.annotation.NonNull
  public final Group groupCallerShowKeyboard;

  @androidx.annotation.NonNull
  public final ImageView ivBg;

  @androidx.annotation.NonNull
  public final ImageView ivHandUp;

  @androidx.annotation.NonNull
  public final FrameLayout layoutVideoContainer;

  /**
   * Not a View but the nested binding for the included ll_call_in layout; its root and children
   * are reached through this object.
   */
  @androidx.annotation.NonNull
  public final ViewPhoneOperationBinding llCallIn;

  @androidx.annotation.NonNull
  public final RecyclerView rvCallerKeyboard;

  @androidx.annotation.NonNull
  public final TitleBar titleBar;

  @androidx.annotation.NonNull
  public final TextView tvAddCall;

  /**
   * Declared and looked up as an ImageView despite the tv prefix, so only ImageView methods apply
   * to it.
   */
  @androidx.annotation.NonNull
  public final ImageView tvHideKeyboard;

  @androidx.annotation.NonNull
  public final TextView tvKeyInputContent;

  @androidx.annotation.NonNull
  public final TextView tvShowCallerKeyboard;

  private ActivityTelePhoneCallWatchBinding(
      @androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull CallHoldView callHoldContainer,
      @androidx.annotation.NonNull CallHeaderView callerHeaderContainer,
      @androidx.annotation.NonNull CheckBox cbHold, @androidx.annotation.NonNull CheckBox cbMute,
      @androidx.annotation.NonNull CheckBox cbRecording,
      @androidx.annotation.NonNull CheckBox cbSpeaker,
      @androidx.annotation.NonNull Group groupCallerHideKeyboard,
      @androidx.annotation.NonNull Group groupCallerShowKeyboard,
      @androidx.annotation.NonNull ImageView ivBg, @androidx.annotation.NonNull ImageView ivHandUp,
      @androidx.annotation.NonNull FrameLayout layoutVideoContainer,
      @androidx.annotation.NonNull ViewPhoneOperationBinding llCallIn,
      @androidx.annotation.NonNull RecyclerView rvCallerKeyboard,
      @androidx.annotation.NonNull TitleBar titleBar, @androidx.annotation.NonNull TextView tvAddCall,
      @androidx.annotation.NonNull ImageView tvHideKeyboard,
      @androidx.annotation.NonNull TextView tvKeyInputContent,
      @androidx.annotation.NonNull TextView tvShowCallerKeyboard) {
    this.rootView = rootView;
    this.callHoldContainer = callHoldContainer;
    this.callerHeaderContainer = callerHeaderContainer;
    this.cbHold = cbHold;
    this.cbMute = cbMute;
    this.cbRecording = cbRecording;
    this.cbSpeaker = cbSpeaker;
    this.groupCallerHideKeyboard = groupCallerHideKeyboard;
    this.groupCallerShowKeyboard = groupCallerShowKeyboard;
    this.ivBg = ivBg;
    this.ivHandUp = ivHandUp;
    this.layoutVideoContainer = layoutVideoContainer;
    this.llCallIn = llCallIn;
    this.rvCallerKeyboard = rvCallerKeyboard;
    this.titleBar = titleBar;
    this.tvAddCall = tvAddCall;
    this.tvHideKeyboard = tvHideKeyboard;
    this.tvKeyInputContent = tvKeyInputContent;
    this.tvShowCallerKeyboard = tvShowCallerKeyboard;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityTelePhoneCallWatchBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityTelePhoneCallWatchBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects;
    // attaching to parent happens on the next lines.
    View root = inflater.inflate(R.layout.activity_tele_phone_call_watch, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityTelePhoneCallWatchBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its id.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the earliest in this
      // sequence is reported.
      id = R.id.call_hold_container;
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
      // A Group is found like any other child by id. The result is cast to Group at assignment, so
      // a different view class under this id throws ClassCastException rather than taking the
      // missing-id path.
      Group groupCallerHideKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (groupCallerHideKeyboard == null) {
        break missingId;
      }

      id = R.id.group_caller_show_keyboard;
      Group groupCallerShowKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (groupCallerShowKeyboard == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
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
      // Kept as a plain View because the include's root is handed to
      // ViewPhoneOperationBinding.bind on the next step.
      View llCallIn = ViewBindings.findChildViewById(rootView, id);
      if (llCallIn == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing ll_call_in is reported by this method.
      // Anything missing inside the include is left to ViewPhoneOperationBinding.bind, and any
      // exception it throws propagates out of this bind uncaught.
      ViewPhoneOperationBinding binding_llCallIn = ViewPhoneOperationBinding.bind(llCallIn);

      id = R.id.rv_caller_keyboard;
      RecyclerView rvCallerKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rvCallerKeyboard == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      // The root is cast to ConstraintLayout only here, so a wrong root type fails after every
      // lookup has already succeeded.
      return new ActivityTelePhoneCallWatchBinding((ConstraintLayout) rootView, callHoldContainer,
          callerHeaderContainer, cbHold, cbMute, cbRecording, cbSpeaker, groupCallerHideKeyboard,
          groupCallerShowKeyboard, ivBg, ivHandUp, layoutVideoContainer, binding_llCallIn,
          rvCallerKeyboard, titleBar, tvAddCall, tvHideKeyboard, tvKeyInputContent,
          tvShowCallerKeyboard);
    }
    // Reached only via break, with id holding the last id assigned. For example, a missing
    // cb_speaker after cb_hold, cb_mute and cb_recording were found gives a message naming
    // id/cb_speaker.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so code that wants to catch a missing view must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
