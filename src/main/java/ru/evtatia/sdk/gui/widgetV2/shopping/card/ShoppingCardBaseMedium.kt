/*
 * Base for medium shopping cards: it drops elevation, applies the medium corner radius and makes
 * height follow width by a fixed ratio. Subclass layouts must include a FrameLayout with id
 * bookmarkLayout, which isBookmarkVisible shows and hides through an id lookup on each access.
 */
package ru.evtatia.sdk.gui.widgetV2.shopping.card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.isVisible
import ru.evtatia.sdk.gui.utils.extensions.setVisible
import ru.evtatia.sdk.gui.widget.BaseCardView

/**
 * Представляет из себя базовую заготовку для вьюшки.
 * Устанавливает нужную высоту и убирает тени.
 *
 */
open class ShoppingCardBaseMedium @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCardView(context, attrs, defStyleAttr) {

    val bookmarkLayout: FrameLayout
        get() = findViewById(R.id.bookmarkLayout)

    var isBookmarkVisible: Boolean
        get() = bookmarkLayout.isVisible()
        set(value) {
            bookmarkLayout.setVisible(value)
        }

    init {
        this.cardElevation = 0f
        this.radius = context.resources.getDimension(R.dimen.shopping_card_medium_corner_radius)
    }

    /**
     * Height keeps the width's mode and scales its size by 1.72, truncated, so a 200 px width
     * gives a 344 px height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(
                (View.MeasureSpec.getSize(widthMeasureSpec) * SHOPPING_CARD_MEDIUM_HEIGHT_COEF).toInt(),
                View.MeasureSpec.getMode(widthMeasureSpec)
            )
        )
    }

    companion object {
        internal const val SHOPPING_CARD_MEDIUM_DISABLED_ALPHA = 0.3f
        const val SHOPPING_CARD_MEDIUM_ENABLED_ALPHA = 1.0f
        const val SHOPPING_CARD_MEDIUM_HEIGHT_COEF = 1.72
    }
}
