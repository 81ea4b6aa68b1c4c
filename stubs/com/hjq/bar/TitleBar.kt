/*
 * Stand-in for the TitleBar library (com.hjq.bar), which no registry serves here: a bar with a
 * back button on the left, a title in the middle and a text on the right (app:title and
 * app:rightTitle), each reporting its clicks to the OnTitleBarListener.
 */
package com.hjq.bar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val leftView = TextView(context)
    val titleView = TextView(context)
    val rightView = TextView(context)

    private var listener: OnTitleBarListener? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        titleView.text = array.getString(R.styleable.TitleBar_title)
        rightView.text = array.getString(R.styleable.TitleBar_rightTitle)
        array.recycle()
        leftView.text = "‹ 返回"
        val padding = (12 * resources.displayMetrics.density).toInt()
        listOf(leftView to Gravity.START, titleView to Gravity.CENTER, rightView to Gravity.END).forEach { (view, gravity) ->
            view.setTextColor(Color.parseColor("#212121"))
            view.textSize = 16f
            view.gravity = Gravity.CENTER_VERTICAL
            view.setPadding(padding, padding, padding, padding)
            addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity or Gravity.CENTER_VERTICAL))
        }
        leftView.setOnClickListener { listener?.onLeftClick(this) }
        titleView.setOnClickListener { listener?.onTitleClick(this) }
        rightView.setOnClickListener { listener?.onRightClick(this) }
    }

    fun setOnTitleBarListener(listener: OnTitleBarListener): TitleBar {
        this.listener = listener
        return this
    }
}
