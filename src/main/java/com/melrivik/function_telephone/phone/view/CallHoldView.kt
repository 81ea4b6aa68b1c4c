/*
 * A FrameLayout that inflates view_caller_hold straight into itself and exposes the binding so
 * callers can reach its child views.
 */
package com.melrivik.function_telephone.phone.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.melrivik.function_telephone.databinding.ViewCallerHoldBinding

/**
 * Shows view_caller_hold: the caller put on hold.
 */
class CallHoldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * attachToParent true adds the layout's root as a child of this view.
     */
    val binding = ViewCallerHoldBinding.inflate(LayoutInflater.from(context), this, true)
}
