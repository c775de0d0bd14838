/*
 * Builds a SpayRvItemHelperBinding for the helper row layout by hand. It works as an inflate
 * function with the usual inflater, parent and attach signature. Each required child is looked up
 * by ID, and a NullPointerException naming the missing resource is thrown if any is absent.
 */
package app.spay

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import ru.evtatia.sdk.kassa.payments.R

import spay.sdk.view.CardLogoCompositeView

object SpayRvItemHelperInflater {
    /**
     * Inflating with attach set to false keeps the inflated view itself as the root. When
     * attachToParent is true, the view is added afterwards and parent must be non-null, because
     * parent!! throws otherwise.
     */
    val INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> SpayRvItemHelperBinding = { inflater, parent, attachToParent ->
        val view = inflater.inflate(R.layout.spay_rv_item_helper, parent, false)
        if (attachToParent) parent!!.addView(view)
        with(view) {
            val icon = ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.spay_srih_aciv_helper_icon)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.spay_srih_aciv_helper_icon)
                )
            val content = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.spay_srih_actv_helper_content)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.spay_srih_actv_helper_content)
                )
            val header = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.spay_srih_actv_helper_header)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.spay_srih_actv_helper_header)
                )
            val root = view as ConstraintLayout
            // This view is only checked for presence and is not stored in the binding.
            ViewBindings.findChildViewById<CardLogoCompositeView>(this, R.id.spay_srih_clcv_helper_icon)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.spay_srih_clcv_helper_icon)
                )
            // The root ConstraintLayout serves as both name and clickArea, so a tap anywhere on
            // the row reaches the adapter's click listener.
            SpayRvItemHelperBinding(
                name = root,
                icon = icon,
                content = content,
                header = header,
                clickArea = root
            )
        }
    }
}
