package app.spay

import ru.evtatia.sdk.kassa.payments.R

/**
 * A loading state whose text defaults to the SDK's empty string resource.
 */
data class CommonLoading(
    override val text: StringResource = StringResource(R.string.spay_empty_string)
) : SpayUtils()
