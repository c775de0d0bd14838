package app.spay

/**
 * Outcome of creating or confirming a one-time code (success, wrong code, expired, refused...);
 * otpPhone: the number the code went to, when the outcome names it.
 */
abstract class OtpResult @JvmOverloads constructor(val otpPhone: String? = null)
