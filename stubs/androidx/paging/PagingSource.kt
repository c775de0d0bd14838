// Stand-in for AndroidX Paging (androidx.paging), which this build's registry doesn't serve:
// a source of pages addressed by keys; load() returns a page with the keys of its neighbours.
package androidx.paging

abstract class PagingSource<Key : Any, Value : Any> {

    @Volatile
    var invalid: Boolean = false
        private set

    fun invalidate() {
        invalid = true
    }

    abstract suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value>

    abstract fun getRefreshKey(state: PagingState<Key, Value>): Key?

    class LoadParams<Key : Any>(val key: Key?, val loadSize: Int, val placeholdersEnabled: Boolean)

    sealed class LoadResult<Key : Any, Value : Any> {
        class Page<Key : Any, Value : Any>(
            val data: List<Value>,
            val prevKey: Key?,
            val nextKey: Key?,
        ) : LoadResult<Key, Value>() {
            companion object
        }

        class Error<Key : Any, Value : Any>(val throwable: Throwable) : LoadResult<Key, Value>()
    }
}
