/*
 * Renders a Compose tooling preview of the success screen using sample application data, a
 * remembered UI state holder and callbacks that do nothing.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import ek.h0_2
import ru.evtatia.sdk.auth.api.model.ApplicationInfo
import ru.evtatia.sdk.auth.api.model.Scope

@Preview
@Composable
private fun AuthFinishingSuccessScreenPreview() {
    // Remembered so the preview reuses the same holder instance on every recomposition.
    val uiStateHolder = remember { h0_2.a(0, 7, null) }
    // Sample content: one application with a single scope that holds three strings.
    val content = AuthFinishingSuccessUiState.Content(
        applicationInfo = ApplicationInfo(
            "test0",
            listOf(
                Scope(
                    "1",
                    listOf("qqq", "www", "eee")
                )
            )
        )
    )
    // Each of the five empty lambdas is remembered, so it keeps the same instance across
    // recompositions, and every screen callback is a no-op.
    AuthFinishingSuccessScreen(
        content,
        uiStateHolder,
        remember { {} },
        remember { {} },
        remember { {} },
        remember { {} },
        remember { {} }
    )
}
