/*
 * Compose preview that shows the phone confirmation screen in YooTheme with the webbankir palette,
 * using fixed sample content.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import ek.h0_2
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.ui.compose.webbankirPalette
import ru.evtatia.sdk.guiCompose.theme.YooTheme

@Preview
@Composable
private fun PhoneConfirmScreenPreview() {
    // remember keeps the same holder across recompositions of the preview.
    val holder = remember {
        h0_2.a(0, 7, null)
    }

    // Read on each composition and passed on as the content's nextAvailableFrom.
    val time = OffsetDateTime.now()
    YooTheme(webbankirPalette) {
        PreviewContentLambda(time, holder).PreviewContent()
    }
}
