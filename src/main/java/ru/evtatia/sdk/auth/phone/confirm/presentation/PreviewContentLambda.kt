/*
 * Renders the phone confirmation screen with a fixed sample state and no-op actions, using the
 * time and holder given at construction.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation

import androidx.compose.runtime.Composable
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.ProcessType
import sm.r_2

internal class PreviewContentLambda(
    private val time: OffsetDateTime,
    private val holder: r_2
) {
    @Composable
    fun PreviewContent() {
        val testContent = with(time) {
            // Sample state has an empty entered code, a six-digit code length, progress off and a
            // failure text set, with the resend time taken from the constructor.
            PhoneConfirmUiState.Content(
                confirmCode = "",
                phone = "70000000000",
                codeLength = 6,
                nextAvailableFrom = time,
                isProgress = false,
                failure = "Это не тот код. Осталось 2 попытки",
            )
        }
        // The five trailing empty lambdas make every screen callback do nothing.
        PhoneConfirmScreen(
            testContent,
            holder,
            ProcessType.CHANGE_EMAIL,
            Config.ProductType.WEBBANKIR,
            {},
            {},
            {},
            {},
            {},
        )
    }
}
