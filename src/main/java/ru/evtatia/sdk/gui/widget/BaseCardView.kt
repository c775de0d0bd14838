package ru.evtatia.sdk.gui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import ru.evtatia.sdk.gui.gui.R

/**
 * The kit's card: rounded by the theme's medium radius and flat unless a subclass lifts it.
 */
open class BaseCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    init {
        radius = resources.getDimension(R.dimen.ym_radiusM)
        cardElevation = 0f
        preventCornerOverlap = false
    }
}
