/*
 * Calls owner.selectTool unless the session's current pay strategy is already PayWithBinding. The
 * cast throws if the repository is not a SessionRepository.
 */
package app.spay

import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

private suspend fun bindingCheckCoroutine(owner: CardSelectionHandler, tool: ListOfCardsResponseBody.PaymentToolInfo.Tool, withBinding: Boolean) {
    if ((owner.repository as SessionRepository).payStrategyState.stateFlow.value is PayStrategy.PayWithBinding)
        return

    owner.selectTool(tool, withBinding)
}
