/*
 * A FrameLayout that inflates view_caller_header directly into itself and exposes the binding for
 * reaching its child views.
 */
package com.melrivik.function_telephone.phone.view.callheader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.melrivik.function_telephone.databinding.ViewCallerHeaderBinding

/**
 * Shows view_caller_header: the caller's picture, number and SIM card.
 */
class CallHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * With attachToParent true, the inflated layout becomes this view's child.
     */
    val binding = ViewCallerHeaderBinding.inflate(LayoutInflater.from(context), this, true)
}
