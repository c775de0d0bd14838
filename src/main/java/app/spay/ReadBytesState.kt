package app.spay

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

/** What the payment screens show: the latest result, the card chosen to pay with, and whether the result is an error. */
internal data class ReadBytesState(
    val result: BaseResult,
    val selectedTool: ListOfCardsResponseBody.PaymentToolInfo.Tool? = null,
    val isError: Boolean = false,
)

/** Nothing has happened yet. */
internal object InitialResult : BaseResult()

/** The one-time code screen of a BNPL (pay in parts) payment is open; only closing it replaces it. */
internal object BnplOtpResult : BaseResult()

/** The BNPL one-time code screen was closed. */
internal object OtpCloseResult : BaseResult()

/** The BNPL payment failed; the flow ends on this result. */
internal object BnplError : BaseResult()
