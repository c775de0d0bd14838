package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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
import app.ladder.overviewScreen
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
import app.ladder.ladderRegisterScreen
import m4.LazyItemScope2

/**
 * Renders the page for one entry of tabs. index must lie within tabs, since tabs[index] throws
 * otherwise.
 */
internal class ChampionsTabsContent(
    private val tabs: List<NavItem>,
    private val selectedTab: MutableState<NavItem>,
    private val gameState: MutableState<GameState>,
    private val sharedItems: ArrayList<Any>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope2, index: Int) {
        // Fixed tabs are matched by equality. LeagueItem is matched by type because each one
        // carries its own leagueModel.
        when (val page = tabs[index]) {
            EventsItem.EVENTS -> {
                overviewScreen(selectedTab, gameState)
            }

            GroupsTab -> {
                GroupStageScreen(selectedTab)
            }

            ListModeTab -> {
                LadderListScreen(gameState)
            }

            LadderMainTab -> {
                LadderMainScreen(gameState)
            }

            ListTab -> {
                LadderGamesScreen(gameState)
            }

            RegisterTab -> {
                ladderRegisterScreen(gameState)
            }

            HelpTab -> {
                LadderHelpScreen()
            }

            ProfileTab -> {
                UserProfileScreen(gameState, gameState)
            }

            // The first argument drops by one for each round, from 8 for PlayOff64Round down to 2
            // for FinalTab. A new round has to fit into that sequence.
            PlayOff64Round -> {
                PlayoffStageScreen(8, selectedTab, sharedItems)
            }

            PlayOff32Round -> {
                PlayoffStageScreen(7, selectedTab, sharedItems)
            }

            PlayOff16Round -> {
                PlayoffStageScreen(6, selectedTab, sharedItems)
            }

            PlayOff8Round -> {
                PlayoffStageScreen(5, selectedTab, sharedItems)
            }

            PlayOff4Round -> {
                PlayoffStageScreen(4, selectedTab, sharedItems)
            }

            SemifinalRound -> {
                PlayoffStageScreen(3, selectedTab, sharedItems)
            }

            FinalTab -> {
                PlayoffStageScreen(2, selectedTab, sharedItems)
            }

            is LeagueItem -> {
                ChampionshipScreen(page.leagueModel, gameState)
            }

            else -> {
                print("no page found")
            }
        }
    }
}
