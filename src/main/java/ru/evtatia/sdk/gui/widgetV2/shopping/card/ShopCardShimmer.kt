/*
 * A placeholder small card that only inflates the shimmer layout on the tinted card background.
 * Like ShopCardContent, it passes the width spec as the height spec, so its height is measured
 * against its width.
 */
package ru.evtatia.sdk.gui.widgetV2.shopping.card

import android.content.Context
import android.util.AttributeSet
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor

class ShopCardShimmer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShoppingCardBaseSmall(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_shop_card_shimmer, this)
        this.setCardBackgroundColor(context.getThemedColor(colorAttr = R.attr.colorCardTint))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
