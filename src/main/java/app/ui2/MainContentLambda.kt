/*
 * Renders one of two list bodies chosen by which constructor built the object. Case 0 shows
 * championships from a list and an ItemRepository inside the scaffold padding. Case 1 shows paged
 * users in a pull-to-refresh LazyColumn. The shared fields are typed loosely, and invoke casts
 * them back according to caseIndex. If a field holds a type other than the one its case expects,
 * the cast fails at runtime. Both cases show the empty ChampionshipComponents() when there is
 * nothing to list.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.ladder.NavItem
import app.ladder.PlayerRow
import app.ladder.addPagedItems
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.obnevo.cyviza.screens.model.LeagueModel
import com.obnevo.cyviza.screens.model.UserModel
import kotlinx.coroutines.CoroutineScope
import m4.ItemRepository

class MainContentLambda {
    /**
     * The value is fixed by the constructor: 0 for the list and repository form, 1 for the paging
     * form.
     */
    val caseIndex: Int
    val state: MutableState<*>
    val source: Any
    /**
     * Holds an ItemRepository in case 0 and a CoroutineScope in case 1.
     */
    val pagingSource: Any
    /**
     * Passed on unchanged as the selection holder: LeagueModel for case 0 and UserModel for case
     * 1.
     */
    val selectedState: MutableState<*>

    constructor(state: MutableState<*>, source: List<*>, pagingSource: ItemRepository, selectedState: MutableState<*>) {
        this.caseIndex = 0
        this.state = state
        this.source = source
        this.pagingSource = pagingSource
        this.selectedState = selectedState
    }

    constructor(source: LazyPagingItems<*>, state: MutableState<*>, pagingSource: CoroutineScope, selectedState: MutableState<*>) {
        this.caseIndex = 1
        this.source = source
        this.state = state
        this.pagingSource = pagingSource
        this.selectedState = selectedState
    }

    /** scope is the PaddingValues of the scaffold for case 0, the enclosing BoxScope for case 1. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any?) {
        when (this.caseIndex) {
            0 -> {
                val list = this.source as List<NavItem>
                val pagerState = this.pagingSource as ItemRepository
                Column(
                    modifier = Modifier.padding(scope as PaddingValues),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // In this case state must hold a Number. For example, 3 shows the list, while
                    // 0 or a negative value falls back to the empty component.
                    if ((state.value as Number).toInt() > 0) {
                        // content and ChampionshipList receive the same list and repository, so
                        // both read the same data.
                        ChampionshipComponents.content(list, pagerState)
                        ChampionshipComponents.ChampionshipList(list, pagerState, null, selectedState as MutableState<LeagueModel>)
                    } else {
                        ChampionshipComponents()
                    }
                }
            }
            else -> {
                val items = this.source as LazyPagingItems<UserModel>
                val scope = this.pagingSource as CoroutineScope
                // itemCount counts only the pages loaded so far, so an empty first load shows the
                // fallback.
                if (items.itemCount > 0) {
                    // This branch reads state as a Boolean (refreshing), while the other reads it
                    // as a Number, so the type it holds depends on the constructor used. Pulling
                    // down reloads the pages.
                    SwipeRefresh(state = rememberSwipeRefreshState(this.state.value as Boolean), onRefresh = remember(scope, items) { DispatchAction(this.state, scope, items, 3) }) {
                        LazyColumn(Modifier.fillMaxSize()) {
                            // The row index is ignored, and every row shares the same
                            // selectedState.
                            addPagedItems(items) { _, user -> PlayerRow(selectedState as MutableState<UserModel>, user) }
                        }
                    }
                } else {
                    ChampionshipComponents()
                }
            }
        }
    }
}
