/*
 * Clips the image to a circle centred in the view, whose diameter is the view's shorter side.
 */
package com.melrivik.function_telephone.phone.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView clipped to a circle.
 */
class RoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        path.reset()
        // For a 200×120 view, the circle sits at (100, 60) with radius 60.
        path.addCircle(width / 2f, height / 2f, minOf(width, height) / 2f, Path.Direction.CW)
        // Clipping before super.onDraw keeps the image inside the circle.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
