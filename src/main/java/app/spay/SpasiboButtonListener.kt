package app.spay

import android.widget.CompoundButton

/** The order screen's bonuses switch: turning it on or off goes to the view model. */
internal class SpasiboButtonListener(private val fragment: PaymentOrderFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) =
        fragment.viewModel.handleAction(Action.SwitchBonuses(isChecked))
}
