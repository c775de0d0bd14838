/*
 * Composes the ladder screen as a top-aligned column: a tab header from
 * ChampionshipComponents.content, tinted with a resource colour, above the championship list. The
 * tabs, a screen-local league state and an item repository are remembered, so they survive
 * recomposition. The list receives both that local state and the caller's state.
 */
package app.ladder

import app.theme.colorFromResource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import app.theme.CyvizaCompositionLocals
import app.ui2.ChampionshipComponents

import m4.ItemRepository
import com.obnevo.cyviza.R
import com.obnevo.cyviza.screens.model.LeagueModel

@Composable
fun LadderMainScreen(state: MutableState<LeagueModel>) {
    // ListModeTab comes before ListTab. The header and the list receive this same list instance.
    val tabs = remember { listOf<NavItem>(ListModeTab.tab, ListTab.tab) }
    val leagueState = remember { mutableStateOf(LeagueModel()) }
    val itemRepository = remember { ItemRepository() }
    val ignored = itemRepository.currentPage.value

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ChampionshipComponents.content(
            tabs,
            itemRepository,
            colorFromResource(R.color.cyviza_middle_blue)
        )
        ChampionshipComponents.ChampionshipList(tabs, itemRepository, leagueState, state)
    }
}
