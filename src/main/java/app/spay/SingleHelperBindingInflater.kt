/*
 * Inflates the single helper list item and builds its SpayRvItemSingleHelperBinding by hand. The
 * view is always inflated unattached and is added to parent only when attachment is requested. The
 * icon, content and header views are then looked up, and a missing view throws
 * NullPointerException naming its resource. The CardLogoCompositeView is only checked for
 * presence, and the root layout fills two constructor slots.
 */
package app.spay

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import ru.evtatia.sdk.kassa.payments.R

import spay.sdk.view.CardLogoCompositeView

val SingleHelperBindingInflater: (
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
) -> ViewBinding = { inflater, parent, attachToRoot ->
    val view = inflater.inflate(R.layout.spay_rv_item_single_helper, parent, false)
    if (attachToRoot) {
        // Requesting attachment with a null parent throws NullPointerException here.
        parent!!.addView(view)
    }
    val id = R.id.spay_srish_aciv_helper_icon
    val aciv = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    val id1 = R.id.spay_srish_actv_helper_content
    val actv2 = ViewBindings.findChildViewById<AppCompatTextView>(view, id1)
        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id1)))
    val id2 = R.id.spay_srish_actv_helper_header
    val actv3 = ViewBindings.findChildViewById<AppCompatTextView>(view, id2)
        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id2)))
    val root = view as ConstraintLayout
    val id4 = R.id.spay_srish_clcv_helper_icon
    ViewBindings.findChildViewById<CardLogoCompositeView>(view, id4)
        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id4)))
    SpayRvItemSingleHelperBinding(root, aciv, actv2, actv3, root)
}
