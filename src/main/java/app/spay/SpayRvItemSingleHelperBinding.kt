package app.spay

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** View binding of spay_rv_item_single_helper (a message or major banner); SingleHelperBindingInflater builds it. */
class SpayRvItemSingleHelperBinding(
    val rootView: ConstraintLayout,
    val cardLogo: AppCompatImageView,
    val cardDescription: AppCompatTextView,
    val cardTitle: AppCompatTextView,
    val clickArea: ConstraintLayout
) : ViewBinding {
    override fun getRoot() = rootView
}
