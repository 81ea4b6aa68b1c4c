package com.evraria.lib_base.utils

object QuickClickUtils {
    private const val MIN_CLICK_DELAY_TIME = 1000L
    private var lastClickTime = 0L

    /**
     * True when this click comes within a second of the last one that was let through.
     */
    @Synchronized
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastClickTime in 0..MIN_CLICK_DELAY_TIME) return true
        lastClickTime = now
        return false
    }
}
