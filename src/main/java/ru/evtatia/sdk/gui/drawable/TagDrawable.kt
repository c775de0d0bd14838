package ru.evtatia.sdk.gui.drawable

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import ru.evtatia.sdk.gui.gui.R

/**
 * The rounded fill behind a tag button, in the tint colour.
 */
class TagDrawable(context: Context) : GradientDrawable() {
    init {
        shape = RECTANGLE
        cornerRadius = context.resources.getDimension(R.dimen.ym_radiusM)
        setColor(ContextCompat.getColor(context, R.color.color_tint))
    }
}
