package ru.evtatia.sdk.gui.widgetV2.shopping.card

import android.content.Context
import android.util.AttributeSet
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.widget.BaseCardView

/**
 * This view is the base for small shopping cards
 * Its function is to set the corner radius and remove shadows
 *
 */
abstract class ShoppingCardBaseSmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCardView(context, attrs, defStyleAttr) {

    /**
     * Zero elevation removes the card shadow. Subclasses inflate their own content after this
     * runs.
     */
    init {
        this.cardElevation = 0f
        this.radius = context.resources.getDimension(R.dimen.shopping_card_small_corner_radius)
    }
}
