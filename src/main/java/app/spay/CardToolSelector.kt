/*
 * Picks the wallet card for a selection and derives its display flags from the user session's
 * feature flags.
 */
package app.spay

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

internal class CardToolSelector(private val owner: PaymentViewModel) {
    suspend fun select(body: ListOfCardsResponseBody, tool: ListOfCardsResponseBody.PaymentToolInfo.Tool): ToolSelection {
        val userSession = owner.userSession
        val toolList = body.paymentToolInfo.toolList
        // Prefers the tool with the same card number, otherwise takes the result of B0 over the
        // whole list; the result is null when the list itself is null.
        val matchedTool =
            (toolList?.firstOrNull { it.cardNumber == tool.cardNumber }) ?: (toolList?.let { kj.u_2.B0(it) })
        val isCardBalanceEnabled = isFlagEnabled(userSession, FeatureFlag.CARD_BALANCE, null)
        // A card counts as compound only when COMPOUND_WALLET is on and it has at least one
        // additional card; for example, countAdditionalCards 2 gives true, and null counts as 0.
        val isCompoundCard =
            if (isFlagEnabled(userSession, FeatureFlag.COMPOUND_WALLET, null))
                ((matchedTool?.countAdditionalCards?.toInt() ?: 0) > 0)
            else false
        return ToolSelection.create(isCardBalanceEnabled, isCompoundCard, false, matchedTool)
    }
}
