// Stand-in for AndroidX Paging (androidx.paging), which this build's registry doesn't serve:
// builds a PagingSource from the factory and hands out a Flow of PagingData; every refresh
// emits a new PagingData over a fresh source, started at the old source's refresh key.
package androidx.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class Pager<Key : Any, Value : Any> @JvmOverloads constructor(
    val config: PagingConfig,
    val initialKey: Key? = null,
    val pagingSourceFactory: () -> PagingSource<Key, Value>,
) {
    val flow: Flow<PagingData<Value>> = flow {
        var key = initialKey
        while (true) {
            val fetcher = PageFetcher(config, key, pagingSourceFactory())
            emit(PagingData(fetcher))
            key = fetcher.awaitRefresh()
        }
    }
}
