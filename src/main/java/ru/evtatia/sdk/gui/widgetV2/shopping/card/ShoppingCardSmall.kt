/*
 * Small card view that shows a title and either an icon or an image, with the same background tint
 * and ripple as the medium card. In init the layout is inflated first. Then an icon view of the
 * type chosen in XML is created and pinned to the bottom-end corner of the root layout, and only
 * after that are the title, icon and image attributes applied. icon and image share one slot:
 * setting either one to a non-null value hides the other.
 */
package ru.evtatia.sdk.gui.widgetV2.shopping.card

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.applyAppCompatRippleEffect
import ru.evtatia.sdk.gui.utils.extensions.getDimensionPixelOffset
import ru.evtatia.sdk.gui.utils.extensions.getStyleableDrawable
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.gui.utils.extensions.show
import ru.evtatia.sdk.gui.utils.properties.TextValueProperty
import ru.evtatia.sdk.gui.widgetV2.image.AbstractIconImageView
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorPrimaryView
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorView

@Suppress("UseCheckOrError")
class ShoppingCardSmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ShoppingCardBaseSmall(context, attrs, defStyleAttr) {

    /**
     * Created in inflateIconImageView, so it is set only when the icon type attribute matches one
     * of the two known types. Any read before that throws.
     */
    private lateinit var iconImageView: AbstractIconImageView

    private val imageImageView: ImageView
        get() = findViewById(R.id.shopping_card_image)
    private val root: ConstraintLayout
        get() = findViewById(R.id.root)
    private val titleTextView: TextView
        get() = findViewById(R.id.shopping_card_title)

    var title: CharSequence? by TextValueProperty({ titleTextView })

    init {
        View.inflate(context, R.layout.view_shopping_card_small, this)
        setCardBackgroundColor(context.getThemedColor(R.attr.colorCardTint))
        applyAppCompatRippleEffect(ContextCompat.getColor(context, R.color.color_ripple))
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ym_ShoppingCard, defStyleAttr, 0
        )
        obtainAttrs(a)
        a.recycle()
    }

    /**
     * Setting null only hides the icon view. It does not show an image that was hidden earlier.
     */
    var icon: Drawable? = null
        set(value) {
            field = value
            if (value != null) {
                iconImageView.setImage(value)
                imageImageView.hide()
                iconImageView.show()
            } else iconImageView.hide()
        }

    var image: Drawable? = null
        set(value) {
            field = value

            if (value != null) {
                imageImageView.setImageDrawable(value)
                iconImageView.hide()
                imageImageView.show()
            } else {
                imageImageView.hide()
            }
        }

    /**
     * The icon view must exist before icon is assigned, because the icon setter uses it. icon is
     * applied before image, so when the XML gives both, the image setter hides the icon and the
     * image wins. A missing type attribute reads as 0, which is compared against the enum
     * ordinals.
     */
    private fun obtainAttrs(a: TypedArray) {
        inflateIconImageView(a.getInt(R.styleable.ym_ShoppingCard_ym_shopping_card_icon_type, 0))
        title = a.getString(R.styleable.ym_ShoppingCard_ym_shopping_card_title)
        icon = a.getStyleableDrawable(context, R.styleable.ym_ShoppingCard_ym_shopping_card_icon)
        image = a.getStyleableDrawable(context, R.styleable.ym_ShoppingCard_ym_shopping_card_image)
    }

    /**
     * Passes the width spec for both dimensions, so the height is measured under the same
     * constraints as the width.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    private fun inflateIconImageView(iconType: Int) {
        // Maps the attribute value to an icon view by enum ordinal. The primary variant also gets
        // the inverse type color as its tint.
        if (iconType == ShoppingCardSmallIconViewType.PRIMARY.ordinal)
            IconVectorPrimaryView(context!!).also {
                iconImageView = it
                it.setImageTintColor(
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_type_inverse))
                )
            }
        else if (iconType == ShoppingCardSmallIconViewType.VECTOR.ordinal)
            iconImageView = IconVectorView(context!!)

        root.addView(iconImageView)

        // A square of image_size on each side, with equal padding margins on all four sides,
        // constrained to the bottom and end of root.
        val params = ConstraintLayout.LayoutParams(
            getDimensionPixelOffset(R.dimen.image_size),
            getDimensionPixelOffset(R.dimen.image_size)
        ).apply {
            val padding = getDimensionPixelOffset(R.dimen.shopping_card_small_padding)
            setMargins(padding, padding, padding, padding)
            bottomToBottom = root.id
            endToEnd = root.id
        }
        iconImageView.layoutParams = params
        // Requests a new layout so the newly assigned params take effect.
        iconImageView.requestLayout()
    }
}
