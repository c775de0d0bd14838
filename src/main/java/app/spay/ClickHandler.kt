/*
 * Turns a click callback into a view-model event or an opened link, chosen by kind. The argument
 * is cast to a different type per kind, and the fragment's viewModel must be a BaseViewModel.
 */
package app.spay

import android.content.Intent
import android.net.Uri
import android.view.View

internal class ClickHandler(
    val fragment: HelpersFragment,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(op: Any?) {
        when (kind) {
            0 -> {
                // The cast only checks the type; the tapped item itself is not sent with the
                // event.
                op as TapItem
                val viewModel = fragment.viewModel as BaseViewModel
                viewModel.handleStatus(ScreenEvent.Tap)
            }
            1, 2, 4 -> {
                val payload = op as TextPair<*, *>
                val viewModel = fragment.viewModel as BaseViewModel
                viewModel.handleStatus(DenyEvent(payload))
            }
            3 -> {
                op as View

                val viewModel = fragment.viewModel as BaseViewModel
                viewModel.handleStatus(ScreenEvent.Click)
            }
            else -> {
                // Any other kind treats the argument as a Uri and opens it with ACTION_VIEW;
                // requireActivity throws when the fragment is detached.
                val version = op as Uri
                val action = Intent(Intent.ACTION_VIEW, version)

                // Запускаем intent
                val context = fragment.requireActivity()
                context.startActivity(action)
            }
        }
    }
}
