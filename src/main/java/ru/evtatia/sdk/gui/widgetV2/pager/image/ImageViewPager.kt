/*
 * A rounded, flat card that holds a ViewPager2 of images, a circle page indicator and a bookmark
 * icon, all inflated from one layout in init. The child views are looked up by id on every access,
 * so none of these properties can be used before that inflation. Setting adapter hands it to the
 * pager and then binds the indicator to the pager. The bookmark state is kept only in the icon's
 * enabled flag, which also picks the icon's content description.
 */
package ru.evtatia.sdk.gui.widgetV2.pager.image

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor
import ru.evtatia.sdk.gui.utils.extensions.setVisible
import ru.evtatia.sdk.gui.widget.BaseCardView
import ru.evtatia.sdk.gui.widget.pager.CirclePageIndicator
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorSmallView

class ImageViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseCardView(context, attrs, defStyleAttr) {

    private val viewPager: ViewPager2
        get() = findViewById(R.id.image_view_pager)

    private val pageIndicator: CirclePageIndicator
        get() = findViewById(R.id.page_indicator)

    private val bookmarkIconLayout: View
        get() = findViewById(R.id.bookmark_icon_layout)

    private val bookmarkIconView: IconVectorSmallView
        get() = findViewById(R.id.bookmark_icon_view)

    var adapter: ImageViewPagerAdapterBase? = null
        set(value) {
            field = value
            viewPager.adapter = adapter
            // The indicator is bound after the pager has the new adapter, and again on every
            // assignment, so it follows the current pages.
            pageIndicator.setViewPager(viewPager)
        }

    var isBookmarkEnabled: Boolean
        get() = bookmarkIconView.isEnabled
        set(value) {
            // Enabled means the item is already bookmarked, so the description offers removal;
            // disabled offers adding.
            if (value) {
                bookmarkIconView.contentDescription = context.getString(R.string.shopping_card_medium_remove_from_wishlist)
            } else {
                bookmarkIconView.contentDescription = context.getString(R.string.shopping_card_medium_add_to_wishlist)
            }
            bookmarkIconView.isEnabled = value
        }

    init {
        setupCardView()

        View.inflate(context, R.layout.view_image_view_pager, this)
        // ViewPager2 keeps two pages on each side of the current one alive, so nearby images are
        // ready before a swipe.
        viewPager.offscreenPageLimit = 2
    }

    var bookmarkListener: ((isBookmarkAdded: Boolean) -> Unit)? = null
        set(value) {
            field = value
            // The click listener is replaced on each assignment, and after a null assignment it
            // stays attached but does nothing. It reports the current enabled state without
            // changing it, so the caller must update isBookmarkEnabled.
            bookmarkIconLayout.setOnClickListener {
                value?.let {
                    bookmarkListener?.invoke(isBookmarkEnabled)
                }
            }
        }

    fun setPagerIndicatorVisible(isVisible: Boolean) =
        pageIndicator.setVisible(isVisible)

    private fun setupCardView() {
        setCardBackgroundColor(context.getThemedColor(colorAttr = R.attr.colorCardTint))
        cardElevation = 0f
        radius = context.resources.getDimension(R.dimen.ym_spaceL)
    }
}
