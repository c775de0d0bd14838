/*
 * Holds the views of a helper banner row; name is the root that getRoot returns, and clickArea is
 * a separate ConstraintLayout field.
 */
package app.spay

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** View binding of spay_rv_item_helper (a helper banner); SpayRvItemHelperInflater builds it. */
class SpayRvItemHelperBinding(
    val name: ConstraintLayout,
    val icon: AppCompatImageView,
    val content: AppCompatTextView,
    val header: AppCompatTextView,
    val clickArea: ConstraintLayout
) : ViewBinding {
    override fun getRoot() = name
}
