package spay.sdk.domain.model.response.bnpl

/** Texts of the pay-in-parts button. */
data class ButtonBnpl(val header: String? = null, val content: String? = null, val activeButtonLogo: String? = null)
