package app.spay

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The hints over the helpers list (TapItem), one line each; a tap goes to the click handler. */
internal class HintHelperItemAdapter(diffCallback: DiffCallback, clickHandler: ClickHandler) :
    ClickableListAdapter(diffCallback, clickHandler) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = TextView(parent.context)
        return object : BindingViewHolder(ViewBinding { view }) {
            override fun bind(item: Any?) {
                view.text = SpayUtils2.resolveText((item as TapItem).text, view.context)
            }
        }
    }
}
