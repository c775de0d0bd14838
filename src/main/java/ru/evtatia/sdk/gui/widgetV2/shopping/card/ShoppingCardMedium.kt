/*
 * Card view that inflates its own layout, sets its background tint and ripple, then fills a title,
 * a value, a photo and optional stickers from styled XML attributes and from its public
 * properties. Each private view property calls findViewById on every read, so none of them can be
 * used before the layout is inflated in init. Property setters write straight to the child views.
 * image and isLink both drive the same photo and placeholder pair, so what is shown depends on
 * which of them was set last. Bookmark and advertising clicks are passed to optional callbacks.
 */
package ru.evtatia.sdk.gui.widgetV2.shopping.card

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.applyAppCompatRippleEffect
import ru.evtatia.sdk.gui.utils.extensions.getStyleableDrawable
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.gui.utils.extensions.show
import ru.evtatia.sdk.gui.widget.text.TextCaption1View
import ru.evtatia.sdk.gui.widget.text.TextCaption2View
import ru.evtatia.sdk.gui.widgetV2.sticker.StickerView

@Suppress("UseCheckOrError")
class ShoppingCardMedium @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ShoppingCardBaseMedium(context, attrs, defStyleAttr) {

    private val advertisingTextView: TextCaption2View
        get() = findViewById(R.id.advertisingTextView)
    private val bookmarkImageView: AppCompatImageView
        get() = findViewById(R.id.bookmarkImageView)
    private val creditStickerView: StickerView
        get() = findViewById(R.id.creditStickerView)
    private val offerStickerView: StickerView
        get() = findViewById(R.id.offerStickerView)
    private val percentStickerView: StickerView
        get() = findViewById(R.id.percentStickerView)
    private val photoImageView: AppCompatImageView
        get() = findViewById(R.id.photoImageView)
    private val photoPlaceholderImageView: AppCompatImageView
        get() = findViewById(R.id.photoPlaceholderImageView)
    private val titleTextView: TextCaption1View
        get() = findViewById(R.id.titleTextView)
    private val valueTextView: TextCaption1View
        get() = findViewById(R.id.valueTextView)

    /**
     * Inflation must come first, because the attribute reads below go through setters that look up
     * child views by id.
     */
    init {
        View.inflate(context, R.layout.view_shopping_card_medium, this)
        setCardBackgroundColor(context.getThemedColor(R.attr.colorCardTint))
        applyAppCompatRippleEffect(ContextCompat.getColor(context, R.color.color_ripple))

        // Reads the ym_ShoppingCard attributes from the XML and from the given default style
        // attribute, with no default style resource.
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ym_ShoppingCard,
            defStyleAttr,
            0
        )

        obtainAttrs(a)
        // The TypedArray is recycled only after obtainAttrs has read every value it needs.
        a.recycle()
    }

    /**
     * The callback receives the bookmark's current enabled state, read at click time, not a
     * toggled value. The listener reads the backing field when clicked, so a later assignment
     * replaces the callback, and assigning null installs a listener that does nothing.
     */
    var bookmarkListener: ((isAdded: Boolean) -> Unit)? = null
        set(value) {
            bookmarkLayout.setOnClickListener { if (value != null) field?.invoke(isBookmarkEnabled) }
            field = value
        }

    var advertisingListener: (() -> Unit)? = null
        set(value) {
            // The text is made clickable so it can receive taps, and it stays clickable even if
            // the callback is later set to null.
            advertisingTextView.isClickable = true
            advertisingTextView.setOnClickListener { if (value != null) field?.invoke() }
            field = value
        }

    var title: String? = null
        set(value) {
            field = value
            titleTextView.text = value
        }

    var value: String? = null
        set(value) {
            field = value
            valueTextView.text = value
        }

    var isCreditVisible: Boolean = false
        set(value) {
            field = value
            if (value) creditStickerView.show() else creditStickerView.hide()
        }

    /**
     * A non-null drawable shows the photo and hides the placeholder. A null drawable hides the
     * photo and shows the camera placeholder in its place.
     */
    var image: Drawable? = null
        set(value) {
            field = value

            photoImageView.setImageDrawable(value)
            if (value != null) {
                photoImageView.show()
                photoPlaceholderImageView.hide()
            } else {
                photoImageView.hide()
                photoPlaceholderImageView.setImageDrawable(
                    AppCompatResources
                        .getDrawable(photoPlaceholderImageView.context, R.drawable.ic_camera_l)
                )
                photoPlaceholderImageView.show()
            }
        }

    /**
     * Link mode hides the photo, shows an accent-tinted link icon in the placeholder and colors
     * the value text with the accent. Turning it off restores the primary text color and clears
     * the tint. It puts the camera icon back only when no image is set.
     */
    var isLink: Boolean = false
        set(value) {
            field = value

            if (value) {
                photoImageView.hide()
                valueTextView.setTextColor(context.getThemedColor(R.attr.colorAccent))
                photoPlaceholderImageView.setImageDrawable(
                    AppCompatResources
                        .getDrawable(photoPlaceholderImageView.context, R.drawable.ic_link)
                )
                photoPlaceholderImageView.setColorFilter(
                    photoPlaceholderImageView.context.getThemedColor(R.attr.colorAccent)
                )
                photoPlaceholderImageView.show()
            } else {
                photoImageView.show()
                valueTextView.setTextColor(ContextCompat.getColor(context, R.color.color_type_primary))
                photoPlaceholderImageView.clearColorFilter()
                if (image != null) {
                    photoPlaceholderImageView.hide()
                } else {
                    photoPlaceholderImageView.setImageDrawable(
                        AppCompatResources
                            .getDrawable(photoPlaceholderImageView.context, R.drawable.ic_camera_l)
                    )
                }
            }
        }

    var isOfferVisible: Boolean = false
        set(value) {
            field = value
            if (value) offerStickerView.show() else offerStickerView.hide()
        }

    var isPercentVisible: Boolean = false
        set(value) {
            field = value
            if (value) percentStickerView.show() else percentStickerView.hide()
        }

    var advertisingText: String? = null
        set(value) {
            field = value
            advertisingTextView.text = value
        }

    /**
     * getString returns null for an absent attribute, which clears the matching text.
     */
    private fun obtainAttrs(a: TypedArray) {

        title = a.getString(R.styleable.ym_ShoppingCard_ym_shopping_card_title)
        value = a.getString(R.styleable.ym_ShoppingCard_ym_shopping_card_value)
        image = a.getStyleableDrawable(context, R.styleable.ym_ShoppingCard_ym_shopping_card_image)
    }

    /**
     * Disabling the card hides the bookmark and dims the whole view to 30% opacity. Enabling it
     * shows the bookmark at full opacity.
     */
    override fun setEnabled(enabled: Boolean) {
        this.isBookmarkVisible = enabled
        alpha = if (enabled) {
            1f
        } else {
            0.3f
        }
    }

    /**
     * Backed by the bookmark image's own enabled state rather than a field, so a read always
     * matches the view. True sets the remove-from-wishlist description and false sets the
     * add-to-wishlist one, before the state changes.
     */
    var isBookmarkEnabled: Boolean
        get() = bookmarkImageView.isEnabled
        set(value) {
            if (value) bookmarkImageView.contentDescription =
                context.getString(R.string.shopping_card_medium_remove_from_wishlist)
            else bookmarkImageView.contentDescription =
                context.getString(R.string.shopping_card_medium_add_to_wishlist)

            bookmarkImageView.isEnabled = value
        }
}
