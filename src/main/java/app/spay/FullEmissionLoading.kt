/*
 * Loading status whose text defaults to the spay_load_cards string resource with no format
 * arguments.
 */
package app.spay

import ru.evtatia.sdk.kassa.payments.R

internal data class FullEmissionLoading(val text: StringResource? = StringResource(R.string.spay_load_cards, emptyList())) :
    LoadingStatus() {
    override fun getStatus(): StringResource? = text
}
