/*
 * Draws the fixed create-new-account row. On every bind it rebuilds the tinted round mask
 * background, the tinted left icon and the title. It ignores the item, because NewAccountItem
 * carries no data.
 */
package ru.evtatia.sdk.auth.api.account.select.adapter

import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.children

import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.ui.ColorScheme
import ru.evtatia.sdk.auth.utils.PaddingItemDecoration
import ru.evtatia.sdk.gui.utils.extensions.tint
import ru.evtatia.sdk.gui.widgetV2.list.item_detail.ItemImageRoundDetailView

internal class NewAccountHolder(private val view: ItemImageRoundDetailView) :
    SelectAccountViewHolder<NewAccountItem>(view), PaddingItemDecoration.Separated {

    override fun bind(item: NewAccountItem) {
        with(view) {
            // getDrawable can return null. The safe call then leaves maskIcon null, and assigning
            // it below clears the background of the container's child.
            val maskIcon = ContextCompat.getDrawable(context, R.drawable.ic_round_mask)?.tint(
                ColorScheme.backgroundStateList(context)
            )

            // The view's layout must contain a left_image_container with at least one child;
            // first() throws NoSuchElementException on an empty container.
            findViewById<ViewGroup>(R.id.left_image_container)
                .children
                .first()
                .background = maskIcon
            setLeftImage(
                ContextCompat.getDrawable(context, R.drawable.auth_ic_socialnetworks_l)
                    ?.tint(
                        ContextCompat.getColor(
                            context,
                            R.color.color_type_inverse
                        )
                    )
            )
            setTitle(context.getText(R.string.auth_select_account_create_new_account))
        }
    }
}
