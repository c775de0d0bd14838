/*
 * Renders only the card details (number, expiry date as caption, bank logo and loading state)
 * through CardDetailsContent, with no background image.
 */
package ru.evtatia.sdk.guiCompose.views.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

private class CardDetailsViewContent(
    private val contentColor: Color,
    private val cardNumber: String,
    private val cardExpiryDate: String,
    private val bankPainter: Painter,
    private val isProgress: Boolean,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        CardDetailsContent(
            color = contentColor,
            number = cardNumber,
            caption = cardExpiryDate,
            logo = bankPainter,
            isLoading = isProgress,
        )
    }
}
