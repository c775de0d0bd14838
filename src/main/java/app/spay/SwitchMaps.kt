package app.spay

import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/** The order screen's pay-in-parts row as BnplTextCollector fills it: its toggle, amount and header. */
class SwitchMaps(
    @JvmField val toggle: CompoundButton,
    @JvmField val amountView: AppCompatTextView,
    @JvmField val headerView: TextView,
)
