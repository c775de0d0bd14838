package app.ladder

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obnevo.cyviza.R
import com.obnevo.cyviza.screens.model.LeagueGameModel
import com.obnevo.cyviza.screens.model.LeagueMemberModel
import kotlinx.coroutines.CoroutineScope

/**
 * This body is a composable lambda written as a Function2 that takes the Composer and the
 * changed-flags int. All constructor values are read at composition and passed through to the
 * click action and the player rows.
 */
class UpcomingGameBody(
    val handler: CoroutineScope,
    val game: LeagueGameModel,
    val isHomeWinner: Boolean,
    val isHome: Boolean,
    val isFinished: Boolean,
    val isLive: Boolean,
    val expandedState: MutableState<RowKey?>,
    val status: Int,
    val member1: LeagueMemberModel,
    val member2: LeagueMemberModel,
    val isCancelled: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        i: Int
    ) {
        // Bit pair (i and 3) == 2 means the caller reported no changed inputs, so the body is
        // skipped unless the composer declines to skip; the low bit is passed through as the force
        // flag.
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            // The trace calls run only while tracing is active, and the start here must be paired
            // with the end below on the same path.
            if (isTraceInProgress()) {
                traceEventStart(
                    -65240829,
                    i,
                    -1,
                    "com.obnevo.cyviza.screens.EventBodyUpcomingGame.<anonymous> (OverviewScreen.kt:366)"                )
            }
            // Each player row is tinted orange only while live and strictly ahead. With score1 = 3
            // and score2 = 3 both rows stay white, and with 4 to 3 only member1's row is orange.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .clickable(
                        onClick = remember(handler, game, isHomeWinner, isHome, isFinished, isLive) {
                            UpcomingGameClickAction(
                                handler,
                                isHomeWinner,
                                isHome,
                                isFinished,
                                game,
                                isLive,
                                expandedState
                            )
                        }
                    )
                    .padding(vertical = 10.dp, horizontal = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
                ,
                verticalArrangement = Arrangement.Top
                ,
                content = {
                    Row(
                        verticalAlignment = Alignment.Top
                        ,
                        modifier = Modifier,
                        content = {
                            if (!isCancelled && !isFinished) {
                                // Each branch opens its own replace group with a distinct key, so
                                // the slot table can tell the branches apart when isCancelled or
                                // isFinished flips.
                                composer.startReplaceGroup(-221693978)
                                Text(
                                    formatDuration(game.seconds_ago),
                                    color = colorFromResource(id = R.color.font_submarine),
                                    fontSize = (10).sp,
                                    textAlign = TextAlign.Left                                )
                                composer.endReplaceGroup()
                            } else {
                                // This branch emits nothing but still opens and closes a group, so
                                // both sides of the if leave the same group structure.
                                composer.startReplaceGroup(-239016871)
                                composer.endReplaceGroup()
                            }
                            Text(
                                when (status) {
                                    // Each status maps to one label, and each arm wraps its
                                    // stringResource call in its own group key.
                                    2 -> {
                                        composer.startReplaceGroup(-1392602161)
                                        val label = stringResource(
                                            R.string.spectate_game
                                        )
                                        composer.endReplaceGroup()
                                        label
                                    }
                                    3 -> {
                                        composer.startReplaceGroup(-1392604461)
                                        val label = stringResource(
                                            R.string.welcome_game
                                        )
                                        composer.endReplaceGroup()
                                        label
                                    }
                                    4 -> {
                                        composer.startReplaceGroup(-1392606579)
                                        val label = stringResource(
                                            R.string.leave_game
                                        )
                                        composer.endReplaceGroup()
                                        label
                                    }
                                    5 -> {
                                        composer.startReplaceGroup(-1392608691)
                                        val label = stringResource(
                                            R.string.analysis
                                        )
                                        composer.endReplaceGroup()
                                        label
                                    }
                                    6 -> {
                                        composer.startReplaceGroup(-1392610834)
                                        val label = stringResource(
                                            R.string.draw
                                        )
                                        composer.endReplaceGroup()
                                        label
                                    }
                                    7 -> {
                                        composer.startReplaceGroup(-1392612978)
                                        val label = stringResource(
                                            R.string.lost
                                        )
                                        composer.endReplaceGroup()
                                        label
                                    }
                                    8 -> {
                                        composer.startReplaceGroup(-1392615122)
                                        val label = stringResource(
                                            R.string.cancelled
                                        )
                                        composer.endReplaceGroup()
                                        label
                                    }
                                    else -> {
                                        // Every status other than 2 to 8, including 0, 1 and
                                        // negatives, lands here. game.groupId must be 1..26, since
                                        // letters.get(groupId - 1) throws for any other value.
                                        composer.startReplaceGroup(-1392599857)
                                        // group number shown as a letter, 1 -> A
                                        val letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
                                        val label = stringResource(
                                            R.string.points
                                        ) + " " + letters.get(game.groupId - 1)
                                        composer.endReplaceGroup()
                                        label
                                    }
                                },
                                modifier = Modifier.weight(0.5f),
                                color = colorFromResource(
                                    id =
                                    R.color.font_submarine
                                ),
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Right,
                                fontSize = 14.sp
                            )
                            Text(
                                if (!isFinished && !isCancelled) {
                                    // The group key depends on isHome, so switching sides replaces
                                    // the group instead of reusing the other side's slots.
                                    if (isHome)
                                        composer.startReplaceGroup(-1392582993)
                                    else
                                        composer.startReplaceGroup(-1392580941)
                                    val label =
                                        if (isHome)
                                            stringResource(R.string.home)
                                        else
                                            stringResource(R.string.visitor)
                                    // This single end closes whichever of the two groups was
                                    // started above.
                                    composer.endReplaceGroup()
                                    label
                                } else {
                                    // A finished or cancelled game shows only the ended label,
                                    // whatever side isHome picks.
                                    composer.startReplaceGroup(-1392585738)
                                    val label = stringResource(R.string.ended)
                                    composer.endReplaceGroup()
                                    label
                                },
                                modifier = Modifier.weight(0.5f),
                                color = if (!isFinished && !isCancelled) {
                                    // The colour follows the same test as the label: orange_500
                                    // for home and leave_button for visitor while the game is
                                    // open.
                                    if (isHome)
                                        colorFromResource(id = R.color.orange_500)
                                    else
                                        colorFromResource(id = R.color.leave_button)
                                } else {
                                    // A finished or cancelled game always uses silver.
                                    colorFromResource(id = R.color.silver)
                                },
                                textAlign = TextAlign.Right,
                                fontSize = 14.sp
                            )
                        })
                    Spacer(Modifier.height(2.dp))
                    playerColumn(
                        status,
                        game,
                        member1,
                        game.score1,
                        game.score2,
                        if (isLive && game.score1 > game.score2) colorFromResource(id = R.color.orange_500) else Color.White
                    )
                    Spacer(Modifier.height(2.dp))
                    Divider(
                        thickness = 1.dp,
                        color = colorFromResource(id =
                            R.color.side_panel_divider)
                    )
                    Spacer(Modifier.height(2.dp))
                    playerColumn(
                        status,
                        game,
                        member2,
                        game.score2,
                        game.score1,
                        if (isLive && game.score2 > game.score1) colorFromResource(id = R.color.orange_500) else Color.White
                    )
                },
            )
            // This closes the event opened by traceEventStart. It is reached only when the body
            // actually executed.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // The skip path does no drawing work and leaves the previously composed group in
            // place.
            composer.skipToGroupEnd()
        }
    }
}
