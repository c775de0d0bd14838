/*
 * Routes a view click to one of several actions picked by kind, with the action's target in first
 * and its helper object in second. Kind 0 hands the clicked adapter item to the list's click
 * listener. Kinds 1 to 3 share a debounce that keeps the last accepted click time in a
 * Ref.LongRef, and then run a view action, click a composite button view or navigate a router. Any
 * other kind passes a row's text to a popup callback and closes its dialog.
 */
package app.dictionary.ui

import actions.ViewAction
import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obnevo.cyviza.R
import ai.solver.EmojiTabListener
import kotlin.jvm.internal.Ref
import app.spay.FocusState2
import app.spay.ItemListAdapter
import app.spay.RoutedScreenViewModel
import app.spay.SdkDestination
import app.spay.SdkRouter
import app.spay.SdkRouterImpl
import app.spay.RoutedScreen
import spay.sdk.view.BnplButtonCompositeView

// Click listener whose behaviour is chosen by kind; kinds 1 to 3 ignore clicks closer than 400 ms apart.
class DebouncedClickListener : View.OnClickListener {

    val kind: Int
    /**
     * For kind 0, first is the adapter and second the view holder. For kinds 1 to 3, first is the
     * click target and second the last-click time. Otherwise first is the popup listener and
     * second the row layout.
     */
    val first: Any?
    val second: Any?

    constructor(
        kind: Int,
        first: Any?,
        second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                val holder: RecyclerView.ViewHolder = this.second as BaseItemViewHolder
                val list = this.first as ItemListAdapter
                // The item is read and handed to the click listener only when one is set.
                if (list.clickListener != null) {
                    val item = list.items.get(holder.adapterPosition) as FocusState2
                    holder.adapterPosition
                    (list.clickListener as (FocusState2) -> Unit).invoke(item)
                }
            }
            1 -> {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val lastClick = this.second as Ref.LongRef
                // Example: if the last accepted click was at 1000 ms, a click at 1300 ms is
                // dropped (300 < 400), and one at 1450 ms runs and stores the new time. Listeners
                // given the same LongRef debounce each other.
                if (elapsedRealtime - lastClick.element >= 400L) {
                    lastClick.element = SystemClock.elapsedRealtime()
                    (this.first as ViewAction).invoke(view)
                }
            }
            2 -> {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val lastClick = this.second as Ref.LongRef
                if (elapsedRealtime - lastClick.element >= 400L) {
                    lastClick.element = SystemClock.elapsedRealtime()
                    (this.first as BnplButtonCompositeView).performClick()
                }
            }
            3 -> {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val lastClick = this.second as Ref.LongRef
                if (elapsedRealtime - lastClick.element >= 400L) {
                    lastClick.element = SystemClock.elapsedRealtime()
                    val router: SdkRouter = ((this.first as RoutedScreen).getViewModel() as RoutedScreenViewModel).router
                    val destination = SdkDestination.INSTANCE
                    (router as SdkRouterImpl).navigate(destination)
                }
            }
            else -> {
                val listView = this.second as LinearLayout
                val txtDisplay: TextView = listView.findViewById(R.id.txtDisplay)
                val popup = this.first as EmojiTabListener
                // The row's displayed text goes to the callback before the dialog is dismissed.
                popup.callback.onResponse(txtDisplay.text.toString())
                popup.dialog.dismiss()
            }
        }
    }

    /**
     * This constructor takes the last-click ref first and stores it as second, for the debounced
     * kinds.
     */
    constructor(
        lastClick: Ref.LongRef,
        first: Any?,
        kind: Int) :
            this(
                kind = kind,
                first = first,
                second = lastClick)

}
