package app.spay

/** The BNPL offer screen's main button: its title, whether it can be pressed, and its progress. */
data class BnplButtonState(val buysTitle: String, val isEnabled: Boolean, val showProgress: Boolean)
