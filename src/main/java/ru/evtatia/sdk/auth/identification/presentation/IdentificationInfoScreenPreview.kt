/*
 * Renders the info screen in the IDE preview with a no-op close action.
 */
package ru.evtatia.sdk.auth.identification.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun IdentificationInfoScreenPreview() {
    IdentificationInfoScreen {}
}
