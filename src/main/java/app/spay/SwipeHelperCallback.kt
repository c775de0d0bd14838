package app.spay

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * The helpers list's touch helper; the SDK hands it its event marker. Helpers are neither moved
 * nor swiped away (no drag or swipe directions).
 */
class SwipeHelperCallback(val marker: ResponseConverter) : ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, 0) {
    override fun onMove(rv: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder) = false

    override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) = Unit
})
