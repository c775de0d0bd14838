/*
 * Suspends for 300 milliseconds, then asks the given requester to bring its target into view.
 */
package ru.evtatia.sdk.guiCompose.views.form

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.delay

@OptIn(ExperimentalFoundationApi::class)
private suspend fun bringIntoViewAfterDelay(bringIntoViewRequester: BringIntoViewRequester) {
    // The delay is cancellable, so cancelling the calling coroutine here skips the request.
    delay(300)
    bringIntoViewRequester.bringIntoView()
}
