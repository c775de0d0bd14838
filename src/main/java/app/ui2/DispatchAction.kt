package app.ui2

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope

/** The ladder list's pull-to-refresh action (kind 3, the only one built): the pages are loaded again. */
class DispatchAction(
    val state: MutableState<*>,
    val scope: CoroutineScope,
    val items: LazyPagingItems<*>,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        items.refresh()
    }
}
