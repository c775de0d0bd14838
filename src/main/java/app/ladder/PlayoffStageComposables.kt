/*
 * Draws one playoff stage of a league as a bracket. On the left, the first member of each of two
 * groups appears as a row with a name and a win count. On the right, white connector lines join
 * each round to the next. PlayoffStageScreen first computes one array of vertical offsets per
 * round, from the widest round down to a single slot, then places spacers and PlayerBox rows at
 * those offsets. Member data comes from the shared MutableState<LeagueModel>, filtered to the
 * given stage and grouped by group id, and scrolling inside the bracket launches
 * ScrollToStageCoroutine with the items and the stage's index.
 */
package app.ladder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.TextileBox as textileBox
import app.theme.colorFromResource
import com.obnevo.cyviza.R
import com.obnevo.cyviza.screens.model.LeagueMemberModel
import com.obnevo.cyviza.screens.model.LeagueModel
import com.obnevo.cyviza.theme.CyvizaTheme

/**
 * Shows one member as a 50dp row: the name on the left, cut to one line, and the win count
 * right-aligned in an 80dp slot; a null model gives an empty name and 0 wins.
 */
@Composable
fun PlayerBox(model: LeagueMemberModel?) {

    // Both texts share this colour: half_transparent when there is no member, orange once the
    // member has two or more wins, and white_translucent otherwise.
    val color = colorFromResource(if(model == null) R.color.half_transparent else if(model.win >= 2) R.color.orange else R.color.white_translucent)
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(colorFromResource(R.color.calendar_gradient_bottom))
        .height(50.dp),

        contentAlignment = Alignment.TopStart
    ) {

        Row(modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(horizontal = 10.dp),

            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the name whatever width the fixed 80dp win column leaves, and the
            // name ends in an ellipsis when it does not fit.
            Text(modifier = Modifier.weight(1f),
                text = model?.name ?: "",
                color = color,
                textAlign = TextAlign.Left,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = CyvizaTheme.typography.toolbar
            )
            Text(modifier = Modifier.width(80.dp),
                text = (model?.win ?: 0).toString(),
                color = color,
                textAlign = TextAlign.Right,
                style = CyvizaTheme.typography.toolbar
            )
        }
    }
}

/**
 * Offsets in the tree are plain ints that are later used directly as dp values, so every spacer
 * height below is measured in the same units as len.
 */
@Composable
fun PlayoffStageScreen(stageId: Int, state: MutableState<LeagueModel>, items: List<Any>) {

    // lineHeight is the thickness of every bracket stroke, and it is subtracted from offsets so
    // that rows and strokes line up.
    val lineHeight: Dp = remember { 2.dp }
    val tableRowHeight: Dp = remember { 50.dp }

    val transparent = colorFromResource(R.color.transparent)

    val scope = rememberCoroutineScope()

    // Stage ids start at 2, so stage 2 maps to index 0 and shows groups 1 and 2, while stage 3
    // maps to index 1 and shows groups 3 and 4.
    val index = stageId - 2
    val groupsCount = state.value.groupsCount
    // Number of slots in the widest round; for example, 2 qualified per group and 8 groups give 8.
    val stageWidth = state.value.numQualified * groupsCount / 2
    // Total bracket height: 8 slots × 50 × 3 = 1200. From 16 slots upward the factor drops to 2.5,
    // which keeps the column shorter.
    val len = (stageWidth * tableRowHeight.value * (if (stageWidth < 16) 3f else 2.5f)).toInt()

    val tree = ArrayList<IntArray>()
    val stageHeights = IntArray(stageWidth)
    for (i in 0 until stageWidth) {
        // Slots are spread evenly, with a gap above the first and below the last: 1200 / 9 = 133,
        // which gives 133, 266, … 1064.
        val step = len / (stageWidth + 1)
        stageHeights[i] = (i + 1) * step
    }
    // The widest round goes in first, and the loop below inserts each narrower round before it, so
    // tree[0] ends up as the narrowest round and the last entry as the widest.
    tree.add(stageHeights)

    // Each earlier stage sits midway between the pairs of the stage after it
    var stageWidth1 = stageWidth / 2
    while (stageWidth1 > 0) {
        val nextStage = IntArray(stageWidth1)
        for (a in 0 until stageWidth1) {
            nextStage[a] = 0;
        }
        tree.add(0, nextStage);
        for (a in 0 until stageWidth1) {
            // tree[1] is always the round inserted on the previous pass, because each new array
            // goes in at position 0. Traced: 133 and 266 give 199, then 199 and 465 give 332, and
            // finally 332 and 864 give 598 as the single top slot.
            val x1 = tree.get(1)[a * 2]
            val x2 = tree.get(1)[a * 2 + 1]
            var find = (x2 - x1) / 2 + x1
            tree.get(0)[a] = find;
        }
        stageWidth1 /= 2;
    }


    // The map survives recomposition and is only ever added to, so a group id seen earlier keeps
    // its list until a new list for the same id replaces it.
    val groupMap = remember { mutableMapOf<Int?, List<LeagueMemberModel>>() }
    groupMap.putAll(state.value.members.filter { it.stage == stageId }.groupBy { it.groupId })


    // Created once, so items and index stay as they were at first composition.
    // LaunchingNestedScrollConnection's job, which Java cannot override (onPostScroll's JVM name):
    // after child scrolling, ScrollToStageCoroutine runs for the rounds and the stage.
    val nestedScrollConnection = remember {
        object : androidx.compose.ui.input.nestedscroll.NestedScrollConnection {
            override fun onPostScroll(consumed: androidx.compose.ui.geometry.Offset, available: androidx.compose.ui.geometry.Offset,
                                      source: androidx.compose.ui.input.nestedscroll.NestedScrollSource): androidx.compose.ui.geometry.Offset {
                // The value from ScrollToStageCoroutine is cast to a suspend block so that launch
                // accepts it. The default onPostScroll result (Offset.Zero) is then returned, so
                // this connection consumes none of the leftover scroll.
                @Suppress("UNCHECKED_CAST")
                scope.launch(block = ScrollToStageCoroutine(items, index, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                return super.onPostScroll(consumed, available, source)
            }
        }
    }
    // Children are sized in dp from len, so the box height matches the offsets computed above.
    textileBox {
        val w = 120.dp
        val h = len.dp

        // left

        Row(
            modifier = Modifier
                .height(h)
                .width(w)
                .nestedScroll(nestedScrollConnection),
        )
        {
            // Left half: a white line sits at the top and bottom, and for each slot of the
            // narrowest round a pair of PlayerBox rows is drawn, each preceded by a spacer derived
            // from that slot's offset.
            Column(modifier = Modifier.fillMaxWidth(0.5f)) {
                Spacer(
                    modifier = Modifier
                        .height(lineHeight)
                        .width(w / 2)
                        .background(Color.White)
                )
                tree[0].forEach {
                    Column {
                        Spacer(
                            modifier = Modifier
                                .height((it - lineHeight.value * 1.5).dp)
                                .width(w / 2)
                        )
                        // Each row takes only the first member of its group, and shows an empty
                        // row when the group has no members in this stage.
                        PlayerBox(model = groupMap[(index + 1) * 2 - 1]?.firstOrNull())
                        Spacer(
                            modifier = Modifier
                                .height((it - lineHeight.value).dp)
                                .width(w / 2)
                        )
                        PlayerBox(model = groupMap[(index + 1) * 2]?.firstOrNull())
                    }
                }
                Spacer(
                    modifier = Modifier
                        .height(lineHeight)
                        .width(w / 2)
                        .background(Color.White)
                )
            }

            // right

            for (index in tree.size - 1 downTo 1) {
                // The loop variable shadows the outer index. It walks the rounds from the widest
                // down to the second narrowest, pairing each round (data) with the round it feeds
                // into (newData).
                val data = tree[index]
                var newData = tree[index - 1]

                Column(modifier = Modifier.fillMaxWidth(0.5f)) {
                    Spacer(
                        modifier = Modifier
                            .height(lineHeight)
                            .width(w / 2)
                            .background(color = Color.White)
                    )
                    data.forEachIndexed() { i, it ->

                        Box {
                            Spacer(
                                modifier = Modifier
                                    .height(lineHeight)
                                    .width(w / 2)
                                    .background(color = Color.White)
                            )
                            // For the last slot of an odd-sized round, newData has no entry at i /
                            // 2, so the slot's own offset is used instead.
                            val nh = newData.getOrElse(i / 2) { _ -> it }
                            // For the first slot of each pair, the vertical stroke runs to the
                            // parent's offset minus the line thickness: slot 133 feeding parent
                            // 199 gets 199 − 133 − 2 = 64dp.
                            Spacer(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .width(lineHeight)
                                    .height(((if (i / 2 * 2 == i) nh else it) - it - lineHeight.value).dp)
                                    .align(Alignment.BottomStart)
                                    .background(color = Color.White)
                            )
                        }
                        // Wider rounds get only a blank gap, while the round at index 1 ends each
                        // slot with a coloured stroke instead.
                        if (index > 1) {
                            Spacer(
                                modifier = Modifier
                                    .height((it - lineHeight.value / 2).dp)
                                    .width(w / 2)
                            )
                        } else {
                            // Since index is 1 in this branch, the bronze case decides the colour.
                            // With len 1200, len / 8 = 150, so offset 332 gives 2 (even, bronze)
                            // and offset 864 gives 5 (odd, transparent).
                            Spacer(
                                modifier = Modifier
                                    .height(lineHeight)
                                    .width(w / 2)
                                    .background(
                                        (when (index) {
                                            3 -> {
                                                (if ((it / (len / 2)) == 0)
                                                    ChampionsColor
                                                else
                                                    transparent)
                                            }

                                            2 -> {
                                                (if ((it / (len / 4)) % 2 == 0)
                                                    SemiColor
                                                else
                                                    transparent)
                                            }

                                            1 -> {
                                                (if ((it / (len / 8)) % 2 == 0)
                                                    QuaterColor
                                                else
                                                    transparent)
                                            }

                                            else -> {
                                                Color.White
                                            }
                                        })
                                    )
                            )
                        }
                    }
                    // A closing white line frames each round's column the same way as the left
                    // column.
                    Spacer(
                        modifier = Modifier
                            .height(lineHeight)
                            .width(w / 2)
                            .background(color = Color.White)
                    )
                }
            }
        }
    }
}

/** Bracket line colours of the final (gold), the semi-finals (silver) and the quarter-finals (bronze). */
private val ChampionsColor = Color(0xFFFFD700)
private val SemiColor = Color(0xFFC0C0C0)
private val QuaterColor = Color(0xFFCD7F32)
