/*
 * Previews the failure screen with a null failure, so it shows the canceled title and refresh
 * subtitle, with notices from h0_2.a.
 */
package ru.evtatia.sdk.auth.qrAuth.failure.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

import ek.h0_2

@Composable
@Preview
private fun QrAuthFailureScreenPreview() {
    val notices = remember { h0_2.a(0, 7, null) }
    QrAuthFailureScreen(
        QrAuthFailureUiState.Content(null),
        notices,
        {}
    ) {}
}
