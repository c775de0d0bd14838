/*
 * Shows the championship screen in Compose: while tab is negative only ChampionshipComponents is
 * drawn, otherwise the page of the selected navigation entry sits above a bottom bar. The
 * selection lives in representable.selectedIndex, which two things write: the LaunchedEffect
 * copies each new tab value into it, and bar clicks set it directly. NavPage picks the page by
 * entry: a league table, the registration page, the help text, or the user summary. The league
 * table and the registration page run their network calls on Dispatchers.IO and turn any exception
 * into an empty result.
 */
package com.obnevo.cyviza

import android.text.Html
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cyviza.data.LeagueLoader
import app.ladder.HelpTab
import app.ladder.LeagueItem
import app.ladder.NavItem
import app.ladder.RegisterTab
import app.ladder.TabState
import app.ui2.ChampionshipComponents
import com.obnevo.cyviza.screens.model.LeagueModel
import com.obnevo.cyviza.screens.model.UserModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.ServerApi
import org.json.JSONObject

/**
 * The championship screen's frame: the page of the selected entry of navigationLinks above a
 * bottom bar with one item per entry. tab is -1 while the leagues load; a new tab value selects
 * that page.
 */
@Composable
fun MainContent(tab: Int, navigationLinks: List<NavItem>, representable: TabState, user: MutableState<UserModel>) {
    if (tab < 0) {
        ChampionshipComponents()
        return
    }
    // Keyed on tab, so this runs only when tab changes; recompositions after a bar click leave the
    // user's choice alone.
    LaunchedEffect(tab) { representable.selectedIndex.value = tab }
    // Clamps an index left over from a longer list, e.g. 7 with four entries becomes 3; with no
    // entries the range 0..-1 is empty and coerceIn throws.
    val selected = representable.selectedIndex.value.coerceIn(0, navigationLinks.size - 1)
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives the page all the height the bottom bar leaves.
        Column(modifier = Modifier.weight(1f).fillMaxWidth()) {
            NavPage(navigationLinks[selected], user)
        }
        BottomNavigation {
            // Each item's label is the subtitle for league entries, else the string resource when
            // labelRes is positive, else the title.
            navigationLinks.forEachIndexed { index, item ->
                BottomNavigationItem(
                    selected = index == selected,
                    onClick = { representable.selectedIndex.value = index },
                    icon = { Icon(painterResource(item.iconRes), contentDescription = item.title) },
                    label = { Text(if (item is LeagueItem) item.subtitle else if (item.labelRes > 0) stringResource(item.labelRes) else item.title) }
                )
            }
        }
    }
}

/** The page of one navigation entry. */
@Composable
private fun NavPage(item: NavItem, user: MutableState<UserModel>) {
    // League entries are matched by type first; the register and help entries by equality; every
    // other entry shows the user summary.
    when (item) {
        is LeagueItem -> LeagueTable(item.leagueModel)
        RegisterTab.tab -> RegisterPage(user)
        // toString keeps only the text of the parsed HTML, so tags and their styling do not reach
        // the screen.
        HelpTab.tab -> Text(
            Html.fromHtml(stringResource(R.string.champ_help_inner), Html.FROM_HTML_MODE_LEGACY).toString(),
            modifier = Modifier.padding(10.dp)
        )
        else -> UserSummary(user.value)
    }
}

/** The league's table, loaded again from the server each time the page is shown. */
@Composable
private fun LeagueTable(model: LeagueModel) {
    // Starts from the passed model so the table shows at once; a different model resets the state.
    val league = remember(model) { mutableStateOf(model) }
    LaunchedEffect(model) {
        val fresh = withContext(Dispatchers.IO) {
            // A failed load becomes null, and the table keeps its current data.
            try { LeagueLoader.loadLeague(model.id) } catch (e: Exception) { null }
        }
        // A result that is not marked loaded is ignored too.
        if (fresh != null && fresh.loaded) league.value = fresh
    }
    LazyColumn(modifier = Modifier.fillMaxSize().padding(8.dp)) {
        item { Text(league.value.name, modifier = Modifier.padding(4.dp)) }
        // Sorted again on every composition, highest score first; sortedByDescending is stable, so
        // tied members keep their list order.
        items(league.value.members.sortedByDescending { it.score }) { member ->
            Row(modifier = Modifier.fillMaxWidth().padding(4.dp)) {
                Text(member.name, modifier = Modifier.weight(1f))
                Text("${member.played}", modifier = Modifier.weight(0.3f))
                // Wins, draws and losses as one cell, e.g. "5/2/1".
                Text("${member.win}/${member.draw}/${member.lost}", modifier = Modifier.weight(0.5f))
                Text("${member.score}", modifier = Modifier.weight(0.3f))
            }
        }
    }
}

/** Registers the signed-in account with the game server's league. */
@Composable
private fun RegisterPage(user: MutableState<UserModel>) {
    // The scope belongs to this page, so leaving it cancels a request still in flight.
    val scope = rememberCoroutineScope()
    val message = remember { mutableStateOf("") }
    Column(modifier = Modifier.padding(10.dp)) {
        Button(onClick = {
            scope.launch {
                val reply = withContext(Dispatchers.IO) {
                    try {
                        // Keys and values are paired by position: action=ladderRegister, login,
                        // pass; any exception gives an empty reply.
                        ServerApi.request(arrayOf("action", "login", "pass"), arrayOf("ladderRegister", Game.getLogin(""), Game.getPassword("")))
                    } catch (e: Exception) {
                        ""
                    }
                }
                // Success needs a JSON reply with errorCode 0; a missing field reads as -1, and an
                // empty or non-JSON reply fails to parse and counts as failure.
                val ok = try { JSONObject(reply).optInt("errorCode", -1) == 0 } catch (e: Exception) { false }
                // On failure the raw reply is shown, which is empty after a network error.
                if (ok) user.value.registered = true else message.value = reply
            }
        }) {
            Text(stringResource(R.string.ladder_register_title))
        }
        Text(message.value)
    }
}

/** The user's name and results. */
@Composable
private fun UserSummary(user: UserModel) {
    Column(modifier = Modifier.padding(10.dp)) {
        // An empty device name counts as missing and falls back to the login.
        Text(user.dev?.name?.ifEmpty { null } ?: Game.getLogin(""))
        Text("${user.won}/${user.draw}/${user.lost}")
    }
}
