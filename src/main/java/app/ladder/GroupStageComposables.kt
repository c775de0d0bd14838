/*
 * Draws a league's group stage as a scrolling list of group tables built from the league's member
 * list. GroupStageScreen buckets members by groupId and hands each bucket to TableGroup.
 * TableGroup chooses between the pre-toss table and a collapsible scored table from the group id
 * alone. Member order and group assignment come entirely from the LeagueModel in the passed state,
 * so replacing that state's value recomposes every table.
 */
package app.ladder

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import com.obnevo.cyviza.R
import com.obnevo.cyviza.screens.model.LeagueMemberModel
import com.obnevo.cyviza.screens.model.LeagueModel
import com.obnevo.cyviza.theme.CyvizaTheme
import app.theme.colorFromResource
import app.compose.TextileBox as textileBox

@Composable
fun GroupStageScreen(league: MutableState<LeagueModel>) {
    val groups = league.value.members
    textileBox(
        content = {
            // One table per group id in ascending order; before the toss every member has group 0,
            // which TableGroup draws as the plain waiting table.
            val groupIds = groups.map { it.groupId }.distinct().sorted()
            LazyColumn(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // Each item filters the full member list again, and a member appears in exactly
                // one table because its groupId matches exactly one entry. For example, group ids
                // 2, 1, 2 give tables for groups 1 and 2, with two members in the second.
                items(groupIds.size) { i ->
                    TableGroup(groups.filter { it.groupId == groupIds[i] }, groupIds[i], league.value)
                }
            }
        }
    )
}

@Composable
fun TableGroup(members: List<LeagueMemberModel>, state: Int, league: LeagueModel) {
    // Any non-positive id, not only 0, falls to the waiting table, which ignores league and shows
    // no group letter.
    if (state <= 0) {
        TableGroupWaitToss(members)
        return
    }
    // Held per composed table and starts collapsed. It is not saved outside composition, so a
    // table scrolled out of the LazyColumn and back can start collapsed again.
    val expanded = remember { mutableStateOf(false) }
    Surface(
        shape = RoundedCornerShape(8.dp),
        color = colorFromResource(R.color.white),
        elevation = 8.dp,
        content = {
            // The header toggles expanded; collapsed shows the top numQualified members, expanded
            // all of them, by score.
            Column {
                // The letter is the group id counted from A, so id 1 is A and id 3 is C; ids above
                // 26 index past the string and throw.
                Text(
                    modifier = Modifier.fillMaxWidth().clickable { expanded.value = !expanded.value }.padding(10.dp),
                    text = "${stringResource(R.string.group)} ${"ABCDEFGHIJKLMNOPQRSTUVWXYZ".get(state - 1)}",
                    style = CyvizaTheme.typography.toolbar,
                    color = colorFromResource(R.color.colorBlack87)
                )
                // sortedByDescending is stable, so equal scores keep their order from
                // league.members. Collapsed with numQualified 2 and five members, only the two
                // highest scores show; take returns the whole list when there are fewer members
                // than numQualified.
                val sorted = members.sortedByDescending { it.score }
                (if (expanded.value || league.numQualified <= 0) sorted else sorted.take(league.numQualified)).forEach { info ->
                    Row(modifier = Modifier.fillMaxWidth().height(40.dp).padding(horizontal = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                        // Names get 80 percent of the row and are cut to one line with an
                        // ellipsis, while the score takes the remaining 20 percent, right-aligned.
                        Text(modifier = Modifier.weight(0.8f), text = info.name, color = colorFromResource(R.color.colorBlack87), overflow = TextOverflow.Ellipsis, maxLines = 1)
                        Text(modifier = Modifier.weight(0.2f), text = info.score.toString(), textAlign = TextAlign.Right, color = colorFromResource(R.color.colorBlack60))
                    }
                }
            }
        }
    )
}

/**
 * Unlike TableGroup, lists members in the order received and shows each one's rank instead of a
 * score, under fixed header labels from string resources.
 */
@Composable
fun TableGroupWaitToss(members: List<LeagueMemberModel>) {
    Column(
        modifier = Modifier.border(
            1.dp, colorFromResource(R.color.colorDark700), shape = RoundedCornerShape(8.dp)
        )
            .clip(RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .background(colorFromResource(R.color.colorDark600))
                .fillMaxWidth()
                .height(50.dp)
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(0.8f),
                text = stringResource(R.string.league_name),
                textAlign = TextAlign.Left,
                style = CyvizaTheme.typography.toolbar,
                color = colorFromResource(R.color.colorBlack87)
            )
            Text(
                modifier = Modifier.weight(0.2f),
                text = stringResource(R.string.league_score),
                textAlign = TextAlign.Right,
                style = CyvizaTheme.typography.toolbar,
                color = colorFromResource(R.color.colorBlack60),
                fontWeight = FontWeight.Bold
            )
        }
        // Even indexes get a white background with dark text and odd ones a dark background with
        // white text, so the first row is always white.
        members.forEachIndexed { i, info ->
            Row(
                modifier = Modifier
                    .background(
                        if (i % 2 == 0) colorFromResource(R.color.white)
                        else colorFromResource(R.color.colorDark800)
                    )
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.weight(0.8f),
                    text = info.name,
                    textAlign = TextAlign.Left,
                    style = CyvizaTheme.typography.toolbar,
                    color = if (i % 2 == 0) colorFromResource(R.color.colorBlack87) else Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // toInt drops any fractional part, so a rank of 1523.7 shows as 1523.
                Text(
                    modifier = Modifier.weight(0.2f),
                    text = info.userELoRank.toInt().toString(),
                    textAlign = TextAlign.Right,
                    style = CyvizaTheme.typography.toolbar,
                    color = colorFromResource(R.color.colorDark300)
                )
            }
        }
    }
}
