package app.ladder

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Icon
import androidx.compose.material.LeadingIconTab
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.obnevo.cyviza.screens.model.LeagueGameModel
import com.obnevo.cyviza.screens.model.UserModel
import app.swiperefresh.SliderState
import m4.ItemRepository
import slider.SliderContent

// Java-callable forms of the Compose calls LadderGamesContent makes (their own JVM names carry value-class hyphens).

@Composable
fun rememberSliderState(refreshing: Boolean): SliderState = remember { SliderState(refreshing) }.apply { enabled.value = refreshing }

@Suppress("UNCHECKED_CAST")
@Composable
fun TransparentScaffold(topBar: ComposableLambda, content: ComposableLambda) =
    Scaffold(topBar = topBar as @Composable () -> Unit, backgroundColor = Color.Transparent, content = { content(it, currentComposer, 0) })

/** SliderContent with its defaults: swipe enabled, 80dp trigger, indicator top centre, unpadded and clipped. */
@Suppress("UNCHECKED_CAST")
@Composable
fun SwipeRefreshBox(state: SliderState, onRefresh: () -> Unit, modifier: Modifier, indicator: ComposableLambda, content: ComposableLambda) =
    SliderContent(state, onRefresh, modifier, true, with(LocalDensity.current) { 80.dp.toPx() }, Alignment.TopCenter, PaddingValues(0.dp),
        { s, f, c, i -> indicator(s, f, c, i) }, true, content as (Composer, Int) -> Unit, currentComposer, 0, 0)

/**
 * One tab of the championship tab row (LeadingIconTab with its defaults): the item's icon and its
 * label, bold while repository's page is index.
 */
@Composable
fun ChampionsTab(selected: Boolean, onClick: () -> Unit, repository: ItemRepository, index: Int, item: NavItem) =
    LeadingIconTab(selected, onClick,
        text = { Text(if (item is LeagueItem) item.subtitle else if (item.labelRes > 0) stringResource(item.labelRes) else item.title,
            fontWeight = if (repository.currentPage.value == index) FontWeight.Bold else FontWeight.Normal) },
        icon = { Icon(painterResource(item.iconRes), "") })

/** The ladder-games list: one GameRow per paged game (userState is both viewed and signed-in user); a null item shows "Invalid Game". */
@Suppress("UNCHECKED_CAST")
fun ladderGameItems(games: LazyPagingItems<*>, userState: MutableState<*>, timestamp: MutableState<*>): (LazyListScope) -> Unit = { list ->
    list.items(count = games.itemCount) { index ->
        val model = games[index] as LeagueGameModel?
        if (model == null) Text("Invalid Game")
        else GameRow(userState as MutableState<UserModel>, userState, model, timestamp as MutableState<Long>)
    }
}
