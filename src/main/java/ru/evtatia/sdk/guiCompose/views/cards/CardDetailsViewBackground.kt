/*
 * Draws a card face: a background image filling the available space, then the card number, expiry
 * date, bank logo and loading state through CardDetailsContent.
 */
package ru.evtatia.sdk.guiCompose.views.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

private class CardDetailsViewBackground(
    private val backgroundPainter: Painter,
    private val contentColor: Color,
    private val cardNumber: String,
    private val cardExpiryDate: String,
    private val bankPainter: Painter,
    private val isProgress: Boolean,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Emitted before the details, so inside an overlapping parent such as a Box the details
        // draw above it; the null contentDescription gives it no accessibility label.
        Image(
            modifier = Modifier.fillMaxSize(),
            painter = backgroundPainter,
            contentDescription = null
        )
        CardDetailsContent(
            color = contentColor,
            number = cardNumber,
            caption = cardExpiryDate,
            logo = bankPainter,
            isLoading = isProgress,
        )
    }
}
