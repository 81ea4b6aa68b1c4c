package com.melrivik.function_telephone.util

import android.graphics.Bitmap

object BlurUtil {
    /**
     * A blurred copy of the bitmap: scaled down by scale, then box-blurred with the radius, across
     * and then down.
     */
    fun doBlur(bitmap: Bitmap, scale: Int, radius: Int): Bitmap {
        val width = (bitmap.width / scale).coerceAtLeast(1)
        val height = (bitmap.height / scale).coerceAtLeast(1)
        val small = Bitmap.createScaledBitmap(bitmap, width, height, true)
        val pixels = IntArray(width * height)
        small.getPixels(pixels, 0, width, 0, 0, width, height)
        blur(pixels, width, height, radius, 1, width)
        blur(pixels, height, width, radius, width, 1)
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        return result
    }

    /**
     * Averages each pixel with its neighbours within the radius along lines of the given length;
     * step moves along a line, and lineStep from one line to the next.
     */
    private fun blur(pixels: IntArray, length: Int, lines: Int, radius: Int, step: Int, lineStep: Int) {
        val line = IntArray(length)
        for (l in 0 until lines) {
            for (i in 0 until length) line[i] = pixels[l * lineStep + i * step]
            for (i in 0 until length) {
                var a = 0; var r = 0; var g = 0; var b = 0
                val from = (i - radius).coerceAtLeast(0)
                val to = (i + radius).coerceAtMost(length - 1)
                for (j in from..to) {
                    val c = line[j]
                    a += c ushr 24; r += c shr 16 and 0xFF; g += c shr 8 and 0xFF; b += c and 0xFF
                }
                val n = to - from + 1
                pixels[l * lineStep + i * step] = (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
            }
        }
    }
}
