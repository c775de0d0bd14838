package app.spay

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * Collects [flow] into the BNPL agreement screen while [lifecycleOwner] is at least in [state].
 * Kinds 0 and 1 take share events (a one-shot string resource: the share sheet opens once),
 * kind 2 takes the page to show (title and address).
 */
internal class LifecycleRepeatCollector(
    private val lifecycleOwner: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    continuation: Continuation<*>?,
    private val fragment: BnplAgreementFragment,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(state) {
            flow.collect { value ->
                if (kind == 2) {
                    val page = value as Pair<*, *>? ?: return@collect
                    fragment.binding.titleText.text = page.first as String? ?: ""
                    (page.second as String?)?.let { fragment.binding.webView.loadUrl(it) }
                } else {
                    val text = (value as OneShotEvent<*>?)?.getContentIfNotHandled() as StringResource? ?: return@collect
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, SpayUtils2.resolveText(text, fragment.requireContext()))
                    fragment.startActivity(Intent.createChooser(send, null))
                }
            }
        }
    }
}
