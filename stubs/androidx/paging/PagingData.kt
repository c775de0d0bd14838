// Stand-in for AndroidX Paging (androidx.paging), which this build's registry doesn't serve:
// one generation of paged data; its PageFetcher calls the source's load with the keys the
// previous pages returned and keeps the pages loaded so far.
package androidx.paging

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PagingData<T : Any> internal constructor(internal val fetcher: PageFetcher<*, T>?) {
    companion object {
        @JvmStatic
        fun <T : Any> empty(): PagingData<T> = PagingData(null)
    }
}

internal class PageFetcher<Key : Any, Value : Any>(
    val config: PagingConfig,
    val initialKey: Key?,
    val source: PagingSource<Key, Value>,
) {
    private val mutex = Mutex()
    private val refreshKey = CompletableDeferred<Key?>()
    private var started = false
    private var nextKey: Key? = null
    val pages = ArrayList<PagingSource.LoadResult.Page<Key, Value>>()
    @Volatile var items: List<Value> = emptyList()
    @Volatile var refreshState: LoadState = LoadState.Loading
    @Volatile var appendState: LoadState = LoadState.NotLoading(false)
    @Volatile var anchor: Int? = null

    /** Loads the first page, or after it the page at the last page's nextKey; true when a page came. */
    suspend fun loadNext(): Boolean = mutex.withLock {
        if (started && (nextKey == null || appendState is LoadState.Error)) return false
        val key = if (started) nextKey else initialKey
        val size = if (started) config.pageSize else config.initialLoadSize
        if (started) appendState = LoadState.Loading else refreshState = LoadState.Loading
        when (val result = source.load(PagingSource.LoadParams(key, size, config.enablePlaceholders))) {
            is PagingSource.LoadResult.Page -> {
                pages.add(result)
                nextKey = result.nextKey
                items = items + result.data
                val done = LoadState.NotLoading(result.nextKey == null)
                if (started) appendState = done else { refreshState = LoadState.NotLoading(false); appendState = done }
                started = true
                true
            }
            is PagingSource.LoadResult.Error -> {
                if (started) appendState = LoadState.Error(result.throwable) else refreshState = LoadState.Error(result.throwable)
                false
            }
        }
    }

    /** Lets a failed load be tried again. */
    fun retry() {
        if (refreshState is LoadState.Error) refreshState = LoadState.Loading
        if (appendState is LoadState.Error) appendState = LoadState.NotLoading(false)
    }

    fun refresh() {
        source.invalidate()
        val state = PagingState(ArrayList(pages), anchor, config)
        refreshKey.complete(if (pages.isEmpty()) initialKey else source.getRefreshKey(state))
    }

    suspend fun awaitRefresh(): Key? = refreshKey.await()
}
