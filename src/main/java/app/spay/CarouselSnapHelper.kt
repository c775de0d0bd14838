/*
 * Pages the carousel as PagerSnapHelper does and reports the adapter position each scroll settles
 * on.
 */
package app.spay

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/** Snaps the amounts carousel page by page and reports the page it settles on. */
internal class CarouselSnapHelper(private val onPageSelected: (Int) -> Unit) : PagerSnapHelper() {
    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                // The snap view is looked up only at SCROLL_STATE_IDLE, so moving scrolls report
                // nothing.
                val snapped = view.layoutManager?.takeIf { newState == RecyclerView.SCROLL_STATE_IDLE }?.let { findSnapView(it) }
                val position = snapped?.let { view.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
                // A missing or unbound snap view gives NO_POSITION and no call; settling on the
                // same page again reports it again.
                if (position != RecyclerView.NO_POSITION) onPageSelected(position)
            }
        })
    }
}
