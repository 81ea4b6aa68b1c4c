/*
 * Holds typed references to the child views of the phone operation layout: a root LinearLayout,
 * two wave ImageViews and two LinearLayouts for hang up and pick up. Both inflate overloads turn
 * the layout resource into views and hand the root to bind. bind looks up each child by id and
 * builds the binding only when all four are found; otherwise it throws, naming the first missing
 * view.
 */
package com.melrivik.function_telephone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivik.function_telephone.R;

public final class ViewPhoneOperationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivWaveInner;

    @NonNull
    public final ImageView ivWaveOuter;

    @NonNull
    public final LinearLayout tvPhoneHangUp;

    @NonNull
    public final LinearLayout tvPhonePickUp;

    private ViewPhoneOperationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWaveInner,
            @NonNull ImageView ivWaveOuter, @NonNull LinearLayout tvPhoneHangUp,
            @NonNull LinearLayout tvPhonePickUp) {
        this.rootView = rootView;
        this.ivWaveInner = ivWaveInner;
        this.ivWaveOuter = ivWaveOuter;
        this.tvPhoneHangUp = tvPhoneHangUp;
        this.tvPhonePickUp = tvPhonePickUp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPhoneOperationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no layout params from a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPhoneOperationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; parent only supplies layout params, and the root is
        // added explicitly below when attachToParent is true.
        View root = inflater.inflate(R.layout.view_phone_operation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPhoneOperationBinding bind(@NonNull View rootView) {
        // The id of the last looked-up view is kept so a missing one can be reported by name.
        int id;
        // Lookups run in a fixed order: inner wave, outer wave, hang up, pick up. The first null
        // breaks out of this labeled block with id still holding that view's id, so construction
        // is skipped.
        missingId: {
            id = R.id.iv_wave_inner;
            ImageView ivWaveInner = ViewBindings.findChildViewById(rootView, id);
            if (ivWaveInner == null) {
                break missingId;
            }

            id = R.id.iv_wave_outer;
            ImageView ivWaveOuter = ViewBindings.findChildViewById(rootView, id);
            if (ivWaveOuter == null) {
                break missingId;
            }

            id = R.id.tv_phone_hang_up;
            LinearLayout tvPhoneHangUp = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneHangUp == null) {
                break missingId;
            }

            id = R.id.tv_phone_pick_up;
            LinearLayout tvPhonePickUp = ViewBindings.findChildViewById(rootView, id);
            if (tvPhonePickUp == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // here with ClassCastException.
            return new ViewPhoneOperationBinding((LinearLayout) rootView, ivWaveInner, ivWaveOuter,
                    tvPhoneHangUp, tvPhonePickUp);
        }
        // Reached only through a break, so id is the missing view's id. getResourceName turns it
        // into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
