/*
 * Builds the championship screen: a column with a tab panel above the championship table. Both
 * parts share one remembered tab list and one remembered ItemRepository. The tab list starts with
 * the events tab, and an effect then appends the play-off round tabs and the group tab once. The
 * league is wrapped in its own remembered state for the table, while gameCt is passed straight
 * through.
 */
package app.ladder

import androidx.compose.ui.res.colorResource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.log.DebugLog
import app.theme.CyvizaCompositionLocals
import app.ui2.ChampionshipComponents
import com.obnevo.cyviza.Game
import com.obnevo.cyviza.R
import com.obnevo.cyviza.screens.model.LeagueModel
import m4.ItemRepository

@Composable
fun ChampionshipScreen(league: LeagueModel, gameCt: MutableState<LeagueModel>) {
    Game.disposables
    DebugLog.logInfoTagged("CYVIZA", "Start compose ChampionshipScreen")

    // Remembered so that the panel and the table work on the same repository, and the same
    // currentPage, across recompositions.
    val gameManager = remember { ItemRepository() }
    val navColor = colorResource(id = R.color.orange)

    // Reactive state list for navigation items
    val navItems = remember {
        // Starts with the events tab alone, so the round and group tabs added later follow it in
        // order.
        mutableStateListOf<NavItem>(EventsItem.EVENTS)
    }

    // Observable state for league
    val currentLeague = remember { mutableStateOf(league) }

    // Initialize navigation data
    LaunchedEffect(navItems) {
        // The key is the remembered list instance, so the effect does not run again on
        // recomposition. Rounds go in before groups, so a league with games at stages 3 and 2 and
        // some groups gets EVENTS, SEMIFINAL, the final tab, then the groups tab.
        navItems.addAll(createRoundItems(league))
        navItems.addAll(createStageItems(league))
    }

    // The page value is read as a Number and narrowed with toInt, so a fractional value is
    // truncated.
    val currentNavItem = (gameManager.currentPage.value as Number).toInt()

    // Main UI
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Logged on each recomposition of the column, so the count shows one tab before the effect
        // runs and the full count after it.
        DebugLog.logInfoTagged("CYVIZA", "Compose championship: Screens count = ${navItems.size}")

        // Navigation panel
        ChampionshipComponents.content(
            tabs = navItems,
            repository = gameManager,
            color = navColor
        )

        // Main table
        ChampionshipComponents.ChampionshipList(
            tabs = navItems,
            repository = gameManager,
            league = currentLeague,
            gameCt = gameCt
        )
    }
}

/** The play-off rounds the league has games in, from the first round (stage 8) to the final (2). */
private fun createRoundItems(league: LeagueModel): List<NavItem> =
    listOf(
        8 to PlayOff64Round.PLAY_OFF_64, 7 to PlayOff32Round.PLAY_OFF_32, 6 to PlayOff16Round.PLAY_OFF_16,
        5 to PlayOff8Round.PLAY_OFF_8, 4 to PlayOff4Round.PLAY_OFF_4, 3 to SemifinalRound.SEMIFINAL, 2 to FinalTab.tab
    ).filter { (stage, _) -> league.games.any { it.stage == stage } }.map { it.second }

/** The group stage's tab once the league has groups. */
private fun createStageItems(league: LeagueModel): List<NavItem> =
    if (league.groupsCount > 0) listOf(GroupsTab.tab) else listOf()
