/*
 * Binds the helpers screen from its LinearLayout root and looks up its five views itself as the
 * properties initialize, so building it needs only the root.
 */
package app.spay

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ru.evtatia.sdk.kassa.payments.R

/** View binding of spay_layout_heplers: the hints, the helpers list, its empty text, progress and cancel button. */
class SpayLayoutHeplersBinding(private val rootView: LinearLayout) : ViewBinding {
    /**
     * These lookups run in declaration order at construction; an id that is absent from the layout
     * fails here, because the types are non-null.
     */
    val spaySlhRvHintHelper: RecyclerView = rootView.findViewById(R.id.spay_slh_rv_hint_helper)
    val spaySlhRvHelpers: RecyclerView = rootView.findViewById(R.id.spay_slh_rv_helpers)
    val spaySlhTvEmpty: TextView = rootView.findViewById(R.id.spay_slh_tv_empty)
    val spaySlhPbLoading: ProgressBar = rootView.findViewById(R.id.spay_slh_pb_loading)
    val spaySlhMbCancel: Button = rootView.findViewById(R.id.spay_slh_mb_cancel)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * The cast requires the layout's root to be a LinearLayout.
         */
        fun inflate(inflater: LayoutInflater) =
            SpayLayoutHeplersBinding(inflater.inflate(R.layout.spay_layout_heplers, null, false) as LinearLayout)
    }
}
