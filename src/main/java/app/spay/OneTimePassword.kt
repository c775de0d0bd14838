package app.spay

/**
 * Класс, представляющий собой OTP код.
 *
 * @property state Состояние OTP.
 * @property timerTime Время таймера.
 */
data class OneTimePassword(val state: OtpResult, val timerTime: Long) : BaseResult()
