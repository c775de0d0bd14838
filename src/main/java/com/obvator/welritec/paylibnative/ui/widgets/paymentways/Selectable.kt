package com.obvator.welritec.paylibnative.ui.widgets.paymentways

/** A payment way widget that shows whether it is the chosen way. */
interface Selectable {
    fun setSelection(isSelected: Boolean)
}
