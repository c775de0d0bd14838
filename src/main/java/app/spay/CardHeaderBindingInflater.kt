/*
 * Inflates the card-selection header layout, optionally attaches it to the parent, and wraps the
 * root plus its required header text view in a CardHeaderBinding, failing fast when that view is
 * absent.
 */
package app.spay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import ru.evtatia.sdk.kassa.payments.R

class CardHeaderBindingInflater {
    companion object {
        @JvmField val inflateFunction = CardHeaderBindingInflater()::inflate
    }

    fun inflate(inflater: LayoutInflater, parent: ViewGroup, attach: Boolean): CardHeaderBinding? {
        // Inflating with attach false returns the layout's own root rather than the parent, which
        // the binding needs.
        val root = inflater.inflate(R.layout.spay_rv_item_card_selection_header, parent, false)
        if (attach) parent.addView(root)
        return ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.spay_sricsh_actv_header_not_enough_money)?.let { notEnoughMoneyHeader ->
            CardHeaderBinding(root as LinearLayoutCompat, notEnoughMoneyHeader, root)
        } ?: run {
            val missingId = root.resources.getResourceName(R.id.spay_sricsh_actv_header_not_enough_money)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }
}
