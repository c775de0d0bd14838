@file:JvmName("ThemeExtensions")

package ru.evtatia.sdk.gui.utils.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.StyleableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat

@ColorInt
fun getThemedColor(context: Context, colorAttr: Int): Int = GuiContextExtensions.getThemedColor(context, colorAttr)

/**
 * The drawable an attribute names, loaded through AppCompat so vector drawables work; null when
 * the attribute is not set.
 */
fun TypedArray.getStyleableDrawable(context: Context, @StyleableRes index: Int): Drawable? {
    val resId = getResourceId(index, 0)
    return if (resId != 0) AppCompatResources.getDrawable(context, resId) else getDrawable(index)
}

fun supportLollipop(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

fun Drawable.tint(@ColorInt color: Int) {
    DrawableCompat.setTint(DrawableCompat.wrap(mutate()), color)
}

/**
 * The colour with its alpha set to percent of full opacity.
 */
@ColorInt
fun Int.withAlphaPercent(percent: Int): Int = ColorUtils.setAlphaComponent(this, 255 * percent / 100)

/**
 * Draws a ripple of the colour over the view's content when it is pressed.
 */
fun applyRippleEffect(view: View, @ColorInt rippleColor: Int) {
    view.isClickable = true
    view.foreground = RippleDrawable(ColorStateList.valueOf(rippleColor), null, ColorDrawable(Color.WHITE))
}
