/*
 * Supplies pages of user models to the Paging library, loading each page on the IO dispatcher and
 * turning any exception into an error result.
 */
package app.cyviza.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.obnevo.cyviza.screens.model.UserModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RatingPagingSource : PagingSource<Int, UserModel>() {
    /**
     * Picks the key of the page nearest the anchor: prevKey 2 gives 3, or else nextKey 4 gives 3;
     * null when there is no anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, UserModel>): Int? = state.anchorPosition?.let { anchorPosition ->
        val anchorPage = state.closestPageToPosition(anchorPosition)
        anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserModel> = try {
        // Fetch the requested page (the first page is 1) on the IO dispatcher
        withContext(Dispatchers.IO, UsersListFromServerLambda(this, params.key ?: 1, null) as suspend CoroutineScope.() -> LoadResult<Int, UserModel>)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

}
