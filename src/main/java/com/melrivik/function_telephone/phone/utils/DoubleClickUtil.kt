/*
 * Debounces clicks with one timestamp shared across the process: isCommonClick allows a click only
 * when more than 1000 ms have passed since the last allowed one.
 */
package com.melrivik.function_telephone.phone.utils

object DoubleClickUtil {
    /**
     * 两次点击按钮之间的点击间隔不能少于1000毫秒
     */
    private const val MIN_CLICK_DELAY_TIME = 1000
    private var lastClickTime: Long = 0

    /**
     * 通用防抖方法
     *
     * @return 点击事件是否可用
     */
    @Synchronized
    fun isCommonClick(): Boolean {
        var flag = true
        val currentClickTime = System.currentTimeMillis()
        // Rejected clicks leave lastClickTime unchanged. With last=5000, a click at 5800 gives
        // false, and one at 6001 gives true. A clock that moved backwards gives a negative gap,
        // which is allowed.
        if ((currentClickTime - lastClickTime) >= 0
            && (currentClickTime - lastClickTime) <= MIN_CLICK_DELAY_TIME
        ) {
            flag = false
        } else {
            lastClickTime = currentClickTime
        }
        return flag
    }

}
