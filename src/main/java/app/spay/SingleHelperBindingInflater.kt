/*
 * Builds an SpayRvItemSingleHelperBinding from the spay_rv_item_single_helper layout, as a
 * function value with the (inflater, parent, attachToParent) shape that returns a ViewBinding. The
 * layout is always inflated without attaching, then each required child is looked up by ID. A
 * missing child throws NullPointerException carrying its resource name. The composite logo view is
 * only checked for presence and is not passed to the binding. The root must be a ConstraintLayout,
 * since it is cast directly.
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
        // With attachToRoot true the view is added to parent by hand, so parent must then be
        // non-null or the !! throws.
        parent!!.addView(view)
    }
    val logoId = R.id.spay_srish_aciv_helper_icon
    val cardLogo = ViewBindings.findChildViewById<AppCompatImageView>(view, logoId)
        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(logoId)))
    val descriptionId = R.id.spay_srish_actv_helper_content
    val cardDescription = ViewBindings.findChildViewById<AppCompatTextView>(view, descriptionId)
        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(descriptionId)))
    val titleId = R.id.spay_srish_actv_helper_header
    val cardTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, titleId)
        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(titleId)))
    val root = view as ConstraintLayout
    val compositeLogoId = R.id.spay_srish_clcv_helper_icon
    ViewBindings.findChildViewById<CardLogoCompositeView>(view, compositeLogoId)
        ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(compositeLogoId)))
    SpayRvItemSingleHelperBinding(root, cardLogo, cardDescription, cardTitle, root)
}
