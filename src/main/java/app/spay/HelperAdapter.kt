/*
 * Lists HintHelper items as plain TextViews whose text SpayUtils2 resolves; a tap sends
 * Action.CloseHint for that hint.
 */
package app.spay

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** The order screen's hints, one line each; tapping a hint closes it. */
internal class HelperAdapter(
    diffCallback: HelperItemDiffCallback,
    private val actionClickHandler: (Action) -> Unit,
) : ListAdapter<HintHelper, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Every view type gets the same bare TextView, built in code.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val hint = getItem(position)
        (holder.itemView as TextView).text = SpayUtils2.resolveText(hint.text, holder.itemView.context)
        // The listener is set anew on each bind, so a recycled row closes the hint it now shows.
        holder.itemView.setOnClickListener { actionClickHandler(Action.CloseHint(hint)) }
    }
}
