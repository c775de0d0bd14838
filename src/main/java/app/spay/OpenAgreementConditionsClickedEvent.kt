/*
 * UI event carrying the index and URI of the agreement conditions entry that was clicked.
 */
package app.spay

data class OpenAgreementConditionsClickedEvent(
    val index: Int,
    val uri: String
) : SpayUiEvent()
