/*
 * A click listener that sends a map provider choice to the profile fragment's view model, with
 * action 0 sending PRIMARY and any other value sending SECONDARY.
 */
package app.spay

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

internal class DebouncedClickListener(
    val clickState: Ref.LongRef,
    val presenter: UserProfileFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Clicks within 400 ms of the last accepted one are ignored
        when (action) {
            0 -> {
                val now = SystemClock.elapsedRealtime()
                // Example: if the last accepted click was at 1000 ms, a click at 1300 ms gives 300
                // and is dropped, while one at 1400 ms is accepted and becomes the new start;
                // listeners sharing one Ref share this window.
                if (now - clickState.element >= 400L) {
                    clickState.element = SystemClock.elapsedRealtime()
                    presenter.viewModel.handle(MapProvider.PRIMARY)
                }
            }
            else -> {
                val now = SystemClock.elapsedRealtime()
                if (now - clickState.element >= 400L) {
                    clickState.element = SystemClock.elapsedRealtime()
                    presenter.viewModel.handle(MapProvider.SECONDARY)
                }
            }
        }
    }
}
