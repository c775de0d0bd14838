/*
 * Paints the shimmer colour as its background and runs one fade pulse each time it is attached.
 */
package ru.evtatia.sdk.gui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import ru.evtatia.sdk.gui.gui.R

/**
 * A placeholder block shown while content loads; it pulses between two opacities.
 */
class ShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_shimmer))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Fades to half opacity over 600 ms, then the end action fades back to full over 600 ms.
        // Nothing restarts it, so there is one pulse per attach.
        animate().alpha(0.5f).setDuration(600).withEndAction { animate().alpha(1f).setDuration(600).start() }.start()
    }
}
