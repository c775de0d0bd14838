package ru.evtatia.sdk.gui.utils.extensions

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/**
 * Theme lookups for the View kit.
 */
object GuiContextExtensions {

    /**
     * The colour the context's theme gives the attribute; 0 when the theme does not set it.
     */
    @JvmStatic
    @ColorInt
    fun getThemedColor(context: Context, @AttrRes colorAttr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(colorAttr, value, true)
        return value.data
    }
}

@ColorInt
fun Context.getThemedColor(@AttrRes colorAttr: Int): Int = GuiContextExtensions.getThemedColor(this, colorAttr)
