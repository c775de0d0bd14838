package app.spay

/** Hands the code typed into the OTP screen's code view to the screen's view model. */
internal class OtpCodeListener(private val fragment: OtpFragment) : OtpInputListener {
    override fun onCodeEntered(code: String) = fragment.viewModel.onEvent(TextState(code))
}
