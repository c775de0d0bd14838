package app.spay

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding

/** Bindings of the SDK's list rows that ItemBindingDelegate binds: a BNPL payment, an amount, a list header. */
class BnplPaymentItemBinding(@JvmField val root: View, @JvmField val amountView: TextView, @JvmField val detailsView: TextView) : ViewBinding {
    override fun getRoot(): View = root
}

class PaymentAmountBinding(@JvmField val root: View, @JvmField val amountView: TextView, @JvmField val oldAmountView: AppCompatTextView) : ViewBinding {
    override fun getRoot(): View = root
}

class CardListHeaderBinding(@JvmField val contentView: View, @JvmField val titleView: TextView, private val root: View = contentView) : ViewBinding {
    override fun getRoot(): View = root
}

typealias CardHeaderBinding = CardListHeaderBinding
