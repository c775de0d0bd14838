/*
 * A determinate horizontal ProgressBar whose progress and track colours are set once in the
 * constructor from the tint and tint-ghost resources.
 */
package ru.evtatia.sdk.gui.widget.progress

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import ru.evtatia.sdk.gui.gui.R

/**
 * A horizontal bar in the tint colour showing progress out of max.
 */
class HorizontalProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {
    init {
        // Forced off so the bar fills against max, whatever the style or layout asked for.
        isIndeterminate = false
        progressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_tint))
        progressBackgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_tint_ghost))
    }
}
