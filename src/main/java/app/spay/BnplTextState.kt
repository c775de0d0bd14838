package app.spay

/** The BNPL offer screen's texts: the conditions' label and the total. */
data class BnplTextState(val agreementConditionsLabel: CharSequence, val total: String)
