package app.spay

import androidx.core.view.isGone
import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows a helpers-screen flow's values: mode 2 the hints, 3 the helpers, 0 the empty text
 * (no helpers), 1 the hints' count (no hints hides their list).
 */
internal class EnabledState(private val fragment: HelpersFragment, private val mode: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            2 -> fragment.adapter.submitList(value as List<Any>)
            3 -> fragment.concatAdapter.submitList(value as List<Any>)
            0 -> fragment.binding.spaySlhTvEmpty.isVisible = value as Boolean
            else -> fragment.binding.spaySlhRvHintHelper.isGone = value == 0
        }
    }
}
