package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.ladder.NavItem
import app.ladder.LeagueItem
import com.obnevo.cyviza.screens.model.LeagueModel
import com.obnevo.cyviza.screens.model.UserModel
import kotlinx.coroutines.launch
import m4.ItemRepository
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.obnevo.cyviza.Game
import com.obnevo.cyviza.R
import app.theme.colorFromResource
import java.util.Date
import java.util.Locale

/**
 * Shared pieces of the championship screens. Called as ChampionshipComponents() it is the
 * placeholder shown while the league screen waits for the server's answer.
 */
object ChampionshipComponents {

    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }

    /** The text of a string resource, read through the application's resources. */
    @JvmStatic
    fun getString(id: Int): String = Game.appContext.getString(id)

    /** Same as getString, under the name the profile screens use. */
    @JvmStatic
    fun resString(id: Int): String = getString(id)

    /** value with the given number of decimals, e.g. (1512.345, 2) gives "1512.35" (locale's separator). */
    @JvmStatic
    fun formatNumber(value: Double, decimals: Int): String = String.format(Locale.getDefault(), "%.${decimals}f", value)

    /** Whole minutes from now until date; negative once the date has passed. */
    @JvmStatic
    fun minutesUntil(date: Date): Int = ((date.time - System.currentTimeMillis()) / 60000L).toInt()

    /**
     * The tab row of a championship screen: one tab per entry of tabs; a tap selects its page.
     * Without a color of its own it is the light championship_tabs bar, as its labels are the
     * theme's black.
     */
    @Composable
    @JvmStatic
    fun content(tabs: List<NavItem>, repository: ItemRepository, color: Color = colorFromResource(R.color.championship_tabs)) {
        val scope = rememberCoroutineScope()
        ScrollableTabRow(selectedTabIndex = repository.currentPage.value.coerceIn(0, maxOf(tabs.size - 1, 0)), backgroundColor = color) {
            tabs.forEachIndexed { index, item ->
                Tab(
                    selected = index == repository.currentPage.value,
                    onClick = { scope.launch { RegisterAction(index, tabs, repository).loadWord(null) } },
                    text = { Text(if (item is LeagueItem) item.subtitle else if (item.labelRes > 0) stringResource(item.labelRes) else item.title) }
                )
            }
        }
    }

    /**
     * The page of the selected tab of a championship screen (see content), on league once that
     * one is given and loaded, else on gameCt; the list and profile pages show the signed-in user.
     */
    @Composable
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ChampionshipList(tabs: List<NavItem>, repository: ItemRepository, league: MutableState<LeagueModel>? = null, gameCt: MutableState<LeagueModel>) {
        val user = remember { mutableStateOf(UserModel()) }
        LaunchedEffect(Unit, block = StatusPollCoroutine(user as MutableState<Any>, 0, 0))
        if (tabs.isEmpty()) return
        val page = repository.currentPage.value.coerceIn(0, tabs.size - 1)
        val pages = ChampionsTabsContent(tabs, if (league?.value?.loaded == true) league else gameCt, user, ArrayList())
        LazyRow(userScrollEnabled = false) {
            item { Box(Modifier.fillParentMaxSize()) { pages(this@item, page) } }
        }
    }
}
