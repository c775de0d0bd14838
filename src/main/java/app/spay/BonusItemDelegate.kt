package app.spay

import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** A row of the card list with the Spasibo bonuses the user may spend; shown when [enabled]. */
class BonusItemDelegate(private val enabled: Boolean) :
    AdapterDelegate({ inflater, _, _ -> TextView(inflater.context).let { ViewBinding { it } } }) {
    override fun isForViewType(itemPresentation: Any) = enabled && itemPresentation is BonusesInfo

    override fun bind(viewBinding: ViewBinding, itemPresentation: Any) {
        (viewBinding.root as TextView).text = ((itemPresentation as BonusesInfo).count ?: 0).toString()
    }
}
