// Stand-in for AndroidX Paging Compose (androidx.paging.compose), which this build's registry
// doesn't serve: collects a Flow of PagingData in composition; reading an item near the end of
// what is loaded asks for the next page (at the key the last page returned).
package androidx.paging.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PageFetcher
import androidx.paging.PagingData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class LazyPagingItems<T : Any> internal constructor(private val flow: Flow<PagingData<T>>) {
    private var fetcher by mutableStateOf<PageFetcher<*, T>?>(null)
    private var version by mutableStateOf(0)
    private val requests = Channel<Unit>(Channel.CONFLATED)

    val itemCount: Int
        get() = version.let { fetcher?.items?.size ?: 0 }

    operator fun get(index: Int): T? {
        val f = version.let { fetcher } ?: return null
        f.anchor = index
        if (index >= f.items.size - 1 - f.config.prefetchDistance) requests.trySend(Unit)
        return f.items.getOrNull(index)
    }

    fun peek(index: Int): T? = version.let { fetcher?.items?.getOrNull(index) }

    val loadState: CombinedLoadStates
        get() = version.let {
            val f = fetcher
            if (f == null) CombinedLoadStates(LoadState.Loading, LoadState.NotLoading(false), LoadState.NotLoading(false))
            else CombinedLoadStates(f.refreshState, LoadState.NotLoading(true), f.appendState)
        }

    fun refresh() {
        fetcher?.refresh()
    }

    fun retry() {
        fetcher?.retry()
        requests.trySend(Unit)
    }

    internal suspend fun collectPagingData() {
        flow.collectLatest { data ->
            fetcher = data.fetcher
            version++
            val f = data.fetcher ?: return@collectLatest
            f.loadNext()
            version++
            // A request past the last page changes nothing and is not shown as a change.
            for (request in requests) {
                val before = f.appendState
                if (f.loadNext() || f.appendState != before) version++
            }
        }
    }
}

@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(): LazyPagingItems<T> {
    val items = remember(this) { LazyPagingItems(this) }
    LaunchedEffect(items) { items.collectPagingData() }
    return items
}
