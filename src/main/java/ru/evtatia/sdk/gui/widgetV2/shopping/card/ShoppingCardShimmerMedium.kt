/*
 * Placeholder card on the medium card base that only inflates the medium shimmer layout and
 * applies the themed card tint; it reads no attributes and exposes no properties.
 */
package ru.evtatia.sdk.gui.widgetV2.shopping.card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor

class ShoppingCardShimmerMedium @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ShoppingCardBaseMedium(context, attrs, defStyleAttr) {
    init {
        View.inflate(context, R.layout.view_shopping_card_shimmer_medium, this)
        setCardBackgroundColor(context.getThemedColor(R.attr.colorCardTint))
    }
}
