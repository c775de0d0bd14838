package app.spay

import android.content.Context
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

/** A row of the card list: the card's number and balance; a click hands the card to [onClick]. */
class CardListAdapterDelegate(
    private val showBonus: Boolean,
    private val onClick: (Any?) -> Unit
) : AdapterDelegate({ inflater, _, _ -> TextView(inflater.context).let { ViewBinding { it } } }) {
    override fun isForViewType(itemPresentation: Any) = itemPresentation is ListOfCardsResponseBody.PaymentToolInfo.Tool

    override fun bind(viewBinding: ViewBinding, itemPresentation: Any) {
        val card = itemPresentation as ListOfCardsResponseBody.PaymentToolInfo.Tool
        val row = viewBinding.root as TextView
        row.text = listOfNotNull(card.cardNumber, card.amountData?.amount?.toString()).joinToString("  ")
        row.isSelected = card.paymentId == selectedId
        row.setOnClickListener { onClick(card) }
    }

    /** The card shown as chosen. */
    var selectedId: Int? = null

    override fun getItemId(itemPresentation: Any) = (itemPresentation as ListOfCardsResponseBody.PaymentToolInfo.Tool).paymentId
}

/** Shows the loaded card list: the order's sum and a row per card. */
internal fun AmountAdapter.renderState(state: ListOfCardsResponseBody?, binding: PublishStateTask, context: Context) {
    if (state == null) return
    binding.mtTvOrderSum.text = state.orderInfo?.orderAmount?.amount?.let { SpayUtils2.formatAmount(it) }
    submitList(state.paymentToolInfo?.toolList.orEmpty())
}

/** Marks the chosen card in the list. */
internal fun AmountAdapter.updateSelection(card: ListOfCardsResponseBody.PaymentToolInfo.Tool?) {
    (data as AdaptersState).delegates.filterIsInstance<CardListAdapterDelegate>().forEach { it.selectedId = card?.paymentId }
    notifyDataSetChanged()
}
