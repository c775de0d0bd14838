/*
 * Builds a card whose body shows either a vector icon or a plain image, configured from the
 * ym_ShoppingCard XML attributes. The init block inflates the layout, applies the card tint and
 * ripple, then reads the attributes. It creates the icon view first and only then assigns icon and
 * image. The icon and image setters each hide the other view, so at most one of the two is shown
 * at a time.
 */
package ru.evtatia.sdk.gui.widgetV2.shopping.card

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.applyAppCompatRippleEffect
import ru.evtatia.sdk.gui.utils.extensions.getStyleableDrawable
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.gui.utils.extensions.show
import ru.evtatia.sdk.gui.widgetV2.image.AbstractIconImageView
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorPrimaryView
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorView

/**
 * Вью-контент для карточки
 */
class ShopCardContent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShoppingCardBaseSmall(context, attrs, defStyleAttr) {

    /**
     * Looked up by id on every access, so it only resolves after the layout inflation in init.
     */
    private val root: ConstraintLayout
        get() = findViewById(R.id.root)

    private val imageImageView: ImageView
        get() = findViewById(R.id.shopping_card_image)

    /**
     * Assigned only by inflateIconImageView; the icon setter and the addView call depend on that
     * having happened first.
     */
    private lateinit var iconImageView: AbstractIconImageView


    /**
     * Color of the background - custom compared to the main color
     */
    var backroundColor: Int? = null
        set(value) {
            field = value
            // A null value leaves the current background as it is.
            if (value != null) root.setBackgroundColor(value)
        }

    /**
     * Icon that is displayed inside [iconImageView]
     */
    var icon: Drawable? = null
        set(value) {
            field = value
            // Showing the icon hides the image view. Passing null hides only the icon and leaves
            // the image view's visibility unchanged.
            if (value != null) {
                iconImageView.setImage(value)
                imageImageView.hide()
                iconImageView.show()
            } else iconImageView.hide()
        }

    /**
     * Image that is displayed inside [imageImageView]
     */
    var image: Drawable? = null
        set(value) {
            field = value
            val imageView = imageImageView

            // Mirrors the icon setter: a non-null image hides the icon view, while null hides only
            // the image view.
            if (value != null) {
                imageView.setImageDrawable(value)
                iconImageView.hide()
                imageView.show()
            } else imageView.hide()

        }

    init {
        // Must run before obtainAttrs, because root and the image view are found by id inside the
        // inflated layout.
        inflate(context, R.layout.view_shop_card_content, this)
        this.setCardBackgroundColor(context.getThemedColor(colorAttr = R.attr.colorCardTint))
        this.applyAppCompatRippleEffect(ContextCompat.getColor(context, R.color.color_ripple))

        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ym_ShoppingCard,
            defStyleAttr, 0
        )

        // The finally block recycles the TypedArray even if reading the attributes throws.
        try {
            obtainAttrs(a)
        } finally {
            a.recycle()
        }
    }

    private fun inflateIconImageView(iconType: Int) {
        // Only the PRIMARY and VECTOR ordinals assign the view. Any other value leaves it
        // unassigned, and the addView below then fails on the lateinit access.
        when (iconType) {
            ShoppingCardSmallIconViewType.PRIMARY.ordinal -> {
                iconImageView = IconVectorPrimaryView(context)
                iconImageView.setImageTintColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.color_type_inverse)
                    )
                )
            }
            ShoppingCardSmallIconViewType.VECTOR.ordinal -> iconImageView =
                IconVectorView(context)
        }

        root.addView(iconImageView)
        iconImageView.layoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            ).apply {
                // Sets the small horizontal inset (ym_space2XS) on the left and right, and the
                // larger vertical inset (ym_spaceM) on the top and bottom.
                this.setMargins(
                    resources.getDimensionPixelSize(R.dimen.ym_space2XS),
                    resources.getDimensionPixelSize(R.dimen.ym_spaceM),
                    resources.getDimensionPixelSize(R.dimen.ym_space2XS),
                    resources.getDimensionPixelSize(R.dimen.ym_spaceM)
                )
            }
        iconImageView.requestLayout()
    }

    private fun obtainAttrs(a: TypedArray) {
        inflateIconImageView(
            a.getInt(
                R.styleable.ym_ShoppingCard_ym_shopping_card_icon_type,
                0
            )
        )
        // The image is assigned after the icon. If XML supplies both, the image stays visible and
        // the icon ends up hidden; if it supplies neither, both views are hidden.
        icon = a.getStyleableDrawable(
            context,
            R.styleable.ym_ShoppingCard_ym_shopping_card_icon
        )
        image = a.getStyleableDrawable(
            context,
            R.styleable.ym_ShoppingCard_ym_shopping_card_image
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passes the width spec for both dimensions, so the height is measured under the width's
        // constraint. For example, an exact width of 200px gives the height an exact 200px spec.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
