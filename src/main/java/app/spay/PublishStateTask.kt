package app.spay

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** View binding of spay_layout_card_selection, the card list screen (CardSelectionFragment builds it). */
class PublishStateTask(
    private val root: ConstraintLayout,
    val mtTvOrderSum: AppCompatTextView,
    val mtTvOrderSumOld: AppCompatTextView,
    val rvCardsList: RecyclerView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root
}
