/*
 * Bridges AdapterDelegate's untyped hooks to a typed binding B: inflated bindings are cast to
 * ViewBinding, and isForViewType, bind and getItemId forward to accepts, the typed bind and keyOf.
 */
package app.spay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** A delegate of AmountAdapter over one typed view binding: accepts its items, binds them, keys them. */
abstract class BaseBindingAdapter<B : Any>(
    layoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> B
) : AdapterDelegate({ inflater, parent, attach -> layoutInflater(inflater, parent, attach) as ViewBinding }) {

    abstract fun bind(binding: B, item: Any)

    abstract fun accepts(item: Any): Boolean

    abstract fun keyOf(item: Any): Int

    override fun isForViewType(itemPresentation: Any) = accepts(itemPresentation)

    // B is erased, so this cast checks nothing; the binding must come from this delegate's
    // inflater.
    @Suppress("UNCHECKED_CAST")
    override fun bind(viewBinding: ViewBinding, itemPresentation: Any) = bind(viewBinding as B, itemPresentation)

    override fun getItemId(itemPresentation: Any): Int? = keyOf(itemPresentation)
}
