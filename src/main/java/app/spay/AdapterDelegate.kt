package app.spay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * One item type of the SDK's delegate adapters (AmountAdapter): whether an item is its type, how
 * its view binding is inflated and how an item is bound to it.
 */
abstract class AdapterDelegate(
    @JvmField val inflater: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding
) {
    abstract fun isForViewType(itemPresentation: Any): Boolean

    abstract fun bind(viewBinding: ViewBinding, itemPresentation: Any)

    open fun getItemId(itemPresentation: Any): Int? = null

    fun matches(itemPresentation: Any) = isForViewType(itemPresentation)
}

typealias ItemDelegate = AdapterDelegate

typealias DelegateAdapter<I, B> = AdapterDelegate
