package com.obnevo.cyviza

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ladder.NavItem
import app.ui2.ChampionshipComponents
import com.obnevo.cyviza.screens.model.LeagueModel
import com.obnevo.cyviza.screens.model.UserModel
import m4.ItemRepository

/**
 * The championship screen's frame: the tab row of navigationLinks above the page of the selected
 * entry. tab is -1 while the leagues load; a new tab value selects that page.
 */
@Composable
fun MainContent(tab: Int, navigationLinks: List<NavItem>, representable: ItemRepository, user: MutableState<UserModel>) {
    if (tab < 0) {
        ChampionshipComponents()
        return
    }
    LaunchedEffect(tab) { representable.currentPage.value = tab }
    Column(modifier = Modifier.fillMaxSize()) {
        ChampionshipComponents.content(navigationLinks, representable)
        ChampionshipComponents.ChampionshipList(navigationLinks, representable, null, remember { mutableStateOf(LeagueModel()) })
    }
}
