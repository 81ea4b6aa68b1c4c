/*
 * Stand-in for the TitleBar library (com.hjq.bar), which no registry serves here: the listener
 * of TitleBar's three parts, each a no-op unless overridden.
 */
package com.hjq.bar

interface OnTitleBarListener {
    fun onLeftClick(view: TitleBar) {}

    fun onTitleClick(view: TitleBar) {}

    fun onRightClick(view: TitleBar) {}
}
