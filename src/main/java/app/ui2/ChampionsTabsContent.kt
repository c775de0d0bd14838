/*
 * Renders the page for one position of a tab list by matching the NavItem at that index to a
 * screen composable. An instance holds the tab list and the shared states (selected league model,
 * user model and a shared item list) and hands the same objects to every screen, so all pages read
 * and write one set of state. Callers invoke it once per lazy-list item, passing that item's
 * index.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ladder.ChampionshipScreen
import app.ladder.EventsItem
import app.ladder.FinalTab
import app.ladder.GroupStageScreen
import app.ladder.GroupsTab
import app.ladder.HelpTab
import app.ladder.LadderGamesScreen
import app.ladder.LadderHelpScreen
import app.ladder.LadderListScreen
import app.ladder.LadderMainScreen
import app.ladder.LadderMainTab
import app.ladder.LeagueItem
import app.ladder.ListModeTab
import app.ladder.ListTab
import app.ladder.NavItem
import app.ladder.OverviewScreen
import app.ladder.PlayOff16Round
import app.ladder.PlayOff32Round
import app.ladder.PlayOff4Round
import app.ladder.PlayOff64Round
import app.ladder.PlayOff8Round
import app.ladder.PlayoffStageScreen
import app.ladder.ProfileTab
import app.ladder.RegisterTab
import app.ladder.SemifinalRound
import app.ladder.UserProfileScreen
import app.ladder.LadderRegisterScreen
import androidx.compose.foundation.lazy.LazyItemScope
import com.obnevo.cyviza.screens.model.LeagueModel
import com.obnevo.cyviza.screens.model.UserModel

internal class ChampionsTabsContent(
    private val tabs: List<NavItem>,
    private val selectedTab: MutableState<LeagueModel>,
    private val gameState: MutableState<UserModel>,
    private val sharedItems: ArrayList<Any>
) {
    @Composable
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Branches are tried top to bottom, with constants compared by equality, so the first
        // matching constant wins and the LeagueItem type check only applies to pages that match
        // none of them.
        when (val page = tabs[index]) {
            EventsItem.EVENTS -> {
                // The cast only changes the state's type argument to nullable, so it passes at
                // runtime through erasure and is unchecked at compile time.
                OverviewScreen(selectedTab, gameState as MutableState<UserModel?>)
            }

            GroupsTab.tab -> {
                GroupStageScreen(selectedTab)
            }

            ListModeTab.tab -> {
                LadderListScreen(gameState)
            }

            LadderMainTab.tab -> {
                LadderMainScreen(selectedTab)
            }

            ListTab.tab -> {
                LadderGamesScreen(gameState)
            }

            RegisterTab.tab -> {
                // The flag starts false, and remember keeps it across recompositions of this item.
                LadderRegisterScreen(remember { mutableStateOf(false) })
            }

            HelpTab.tab -> {
                LadderHelpScreen()
            }

            ProfileTab.PROFILE -> {
                // The same state object is passed as both arguments.
                UserProfileScreen(gameState, gameState)
            }

            PlayOff64Round.PLAY_OFF_64 -> {
                // The first argument falls by one per later round, from 8 here down to 2 for
                // FinalTab.
                PlayoffStageScreen(8, selectedTab, sharedItems)
            }

            PlayOff32Round.PLAY_OFF_32 -> {
                PlayoffStageScreen(7, selectedTab, sharedItems)
            }

            PlayOff16Round.PLAY_OFF_16 -> {
                PlayoffStageScreen(6, selectedTab, sharedItems)
            }

            PlayOff8Round.PLAY_OFF_8 -> {
                PlayoffStageScreen(5, selectedTab, sharedItems)
            }

            PlayOff4Round.PLAY_OFF_4 -> {
                PlayoffStageScreen(4, selectedTab, sharedItems)
            }

            SemifinalRound.SEMIFINAL -> {
                PlayoffStageScreen(3, selectedTab, sharedItems)
            }

            FinalTab.tab -> {
                PlayoffStageScreen(2, selectedTab, sharedItems)
            }

            is LeagueItem -> {
                // The page is smart-cast to LeagueItem here, so its leagueModel can be read.
                ChampionshipScreen(page.leagueModel, selectedTab)
            }

            else -> {
                // An unmatched tab draws nothing and only prints a message to standard output.
                print("no page found")
            }
        }
    }
}
