/*
 * Drives an SdkStateStore with one action and four state updates and checks which result is kept.
 * The OTP code screen's result stays while a one-time password update arrives. After an update
 * flagged as an error, a later initial result does not replace that error.
 */
package app.spay

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SdkStateStoreTest {
    @Test
    fun bnplCodeScreenHoldsUntilClosedAndErrorIsFinal() {
        val store = SdkStateStore()
        store.sendAction(BnplOtpResult)
        store.updateState(ReadBytesState(OneTimePassword(ConfirmSuccess("+79000000000"), 45_000)))
        assertEquals(BnplOtpResult, store.state.value.result)

        store.updateState(ReadBytesState(OtpCloseResult))
        store.updateState(ReadBytesState(BnplError, isError = true))
        store.updateState(ReadBytesState(InitialResult))
        assertEquals(BnplError, store.state.value.result)
    }
}
