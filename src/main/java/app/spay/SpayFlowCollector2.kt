/*
 * Applies one kind of screen state to the bound views. The kind, fixed at construction, decides
 * how each emitted value is cast and where it goes: 0 to the Spasibo button, 1 to the upper and
 * lower blocks, 2 to the cards area, 3 to bnplButtonView, and any other kind to the bonus count.
 */
package app.spay

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class SpayFlowCollector2(val binding: BnplScreenBinding, val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any kind other than 0 to 3 casts the value to Number and truncates it, so 12.9 shows as
        // 12.
        when (kind) {
            0 -> {
                val state = value as SpasiboButtonState?
                if (state != null) {
                    binding.spasiboButton.setSpasiboButtonState(state)
                    binding.spasiboButton.b()
                } else {
                    binding.spasiboButton.a()
                }

            }
            1 -> {
                val isVisible = value as Boolean
                binding.upperBlock.run {
                    // true shows both containers; false sets both to GONE, removing them from
                    // layout.
                    container.visibility = if (isVisible) View.VISIBLE else View.GONE
                }
                binding.lowerBlock.run {
                    container.visibility = if (isVisible) View.VISIBLE else View.GONE
                }
            }
            2 -> {
                // Ordinal 0 makes the cards area neither clickable nor focusable, and 1 makes it
                // both. Any other ordinal leaves it unchanged.
                when ((value as CardCount).ordinal) {
                    0 -> {
                        binding.cardsArea.run {
                            isClickable = false
                            isFocusable = false
                        }
                    }
                    1 -> {
                        binding.cardsArea.run {
                            isClickable = true
                            isFocusable = true
                        }
                    }
                }
            }
            3 -> {
                val holder = value as BnplButtonData
                val payLaterButton = holder.bnplButton
                val isEnable = holder.isButtonEnable
                // b(it) runs whenever a button is present, before the enable branch below.
                payLaterButton?.let {
                    binding.bnplButtonView.b(it)
                }
                when (isEnable) {
                    true -> {
                        // A missing payment count is passed as an empty string.
                        payLaterButton?.let { button ->
                            binding.bnplButtonView.a(holder.numOfPayments ?: "", button)
                        }
                    }
                    false -> {
                        payLaterButton?.let { button -> binding.bnplButtonView.a(button) }
                    }
                    // With no enable flag, the view changes only when the button is hidden; then
                    // the spacer is also set GONE.
                    null -> {
                        if (!holder.isButtonVisible) {
                            binding.bnplButtonView.a()
                            binding.bnplSpace.visibility = View.GONE
                        }
                    }
                }
            }
            else -> binding.bonusView.setBonusCount((value as Number).toInt())
        }
    }
}
