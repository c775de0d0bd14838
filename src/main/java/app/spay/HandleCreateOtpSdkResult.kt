package app.spay

/**
 * Event handling Sdk result
 *
 * @param result result [OtpResult]
 * @param timerTime initial timer time
 */
internal data class HandleCreateOtpSdkResult(
    val result: OtpResult,
    val timerTime: Long = 45000
) : ScreenEvent2()
