package app.spay

import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.load

// The order screen's views as PaymentOrderFragment fills them.

/** Shows a text state of the screen (the chosen card, the issuer). */
internal fun TextView.applyConstraintSet(text: CharSequence) {
    this.text = text
}

/** Loads the user's icon (a URL or a drawable); the view's own image stays until it loads. */
internal fun ImageView.loadUrlWithPlaceholder(data: Any?) {
    load(data)
}

/** The bonuses switch: hidden without bonuses, else the balance and whether they are spent. */
internal fun CompoundButton.setData(state: SpasiboButtonState?) {
    isVisible = state != null
    state?.let {
        text = it.bonuses.toString()
        isChecked = it.isSwitcherOn
    }
}

internal fun CompoundButton.setListener(listener: SpasiboButtonListener) = setOnCheckedChangeListener(listener)

/** The parts plan's payments, in AmountAdapter's installment mode. */
internal fun RecyclerView.setData(items: List<InstallmentItem>) {
    adapter = AmountAdapter(items)
}
