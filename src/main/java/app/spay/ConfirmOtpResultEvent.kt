/*
 * Screen event carrying an OTP confirmation result and a timer value, compared by value: two
 * events are equal when result and timerTime both match, and hashCode combines them as 31 times
 * the result hash plus the timerTime hash.
 */
package app.spay

class ConfirmOtpResultEvent(result: OtpResult, timerTime: Long) : ScreenEvent2() {

    val result = result
    val timerTime = timerTime

    override fun toString(): String = "HandleConfirmOtpResult(result=${this.result}, timerTime=${this.timerTime})"

    override fun hashCode(): Int = 31 * result.hashCode() + timerTime.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfirmOtpResultEvent) return false
        if (result != other.result) return false
        if (timerTime != other.timerTime) return false
        return true
    }
}
