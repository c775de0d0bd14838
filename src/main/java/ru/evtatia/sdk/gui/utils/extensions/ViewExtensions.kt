@file:JvmName("ViewExtensions")

package ru.evtatia.sdk.gui.utils.extensions

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.setVisible(visible: Boolean) {
    if (visible) show() else hide()
}

fun View.getDimensionPixelOffset(@DimenRes id: Int): Int = resources.getDimensionPixelOffset(id)

fun View.applyAppCompatRippleEffect(@ColorInt rippleColor: Int) = applyRippleEffect(this, rippleColor)
