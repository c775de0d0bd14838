/*
 * Placeholder card on the small card base that inflates the small shimmer layout with the themed
 * card tint and is measured square.
 */
package ru.evtatia.sdk.gui.widgetV2.shopping.card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor

class ShoppingCardShimmerSmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ShoppingCardBaseSmall(context, attrs, defStyleAttr) {
    init {
        View.inflate(context, R.layout.view_shopping_card_shimmer_small, this)
        setCardBackgroundColor(context.getThemedColor(R.attr.colorCardTint))
    }

    /**
     * Passing the width spec twice makes the height follow the width constraint; for example,
     * exactly 120 px wide gives 120 px tall.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
