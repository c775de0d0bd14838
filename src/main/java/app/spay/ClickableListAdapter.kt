/*
 * A list adapter base that binds each item through BindingViewHolder and reports taps on that
 * row's item to clickHandler; subclasses still create the holders.
 */
package app.spay

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class ClickableListAdapter(
    diffCallback: DiffCallback,
    val clickHandler: (Any) -> Unit,
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder).run {
            val item = getItem(position)
            bind(item)
            // The listener is replaced on every bind, so a recycled view always reports the item
            // it was last bound to.
            itemView.setOnClickListener {
                clickHandler(item)
            }
        }
    }
}
