@file:JvmName("ViewExtensions")

package ru.evtatia.sdk.gui.utils.extensions

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.core.view.WindowInsetsCompat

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

/** Pads the view by the system bars and hands the insets on. */
fun padBySystemBars(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
    view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
    return insets
}
