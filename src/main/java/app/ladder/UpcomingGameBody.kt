/*
 * Draws the body of a league game card as one clickable column: a header row, then a player row
 * for each of the two members with a divider between them. The header row shows the elapsed time
 * only while the game is neither finished nor cancelled, then a label chosen by status, then
 * either a home or visitor tag or an ended tag. Each player row gets the game, its member, its own
 * score first and the opponent's score second. It also gets an orange tint only when the game is
 * live and that side leads, and white otherwise. A tap runs an action built from the card's flags
 * and expandedState, and remember keeps that action across recompositions.
 */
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.formatDuration
import app.theme.colorFromResource
import com.obnevo.cyviza.R
import com.obnevo.cyviza.screens.model.LeagueGameModel
import com.obnevo.cyviza.screens.model.LeagueMemberModel
import kotlinx.coroutines.CoroutineScope

/**
 * The body of an upcoming or finished game's card. All constructor values are read at composition
 * and passed through to the click action and the player rows.
 */
class UpcomingGameBody(
    val handler: CoroutineScope,
    val game: LeagueGameModel,
    val isHomeWinner: Boolean,
    val isHome: Boolean,
    val isFinished: Boolean,
    val isLive: Boolean,
    val expandedState: MutableState<LeagueGameModel>,
    val status: Int,
    val member1: LeagueMemberModel,
    val member2: LeagueMemberModel,
    val isCancelled: Boolean
) {
    /**
     * Because invoke is an operator, an instance is drawn by calling it like a function, as
     * body(). Every constructor value is read again on each composition, so the output depends
     * only on what the instance holds.
     */
    @Composable
    operator fun invoke() {
            // clickable comes before padding in the modifier chain, so the tap area covers the
            // 10dp vertical and 12dp horizontal padding as well as the content.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .clickable(
                        onClick = remember(handler, game, isHomeWinner, isHome, isFinished, isLive) {
                            // The action is passed straight to onClick, so it must be callable
                            // with no arguments. remember keeps the same instance until handler,
                            // game, isHomeWinner, isHome, isFinished or isLive changes.
                            // expandedState, status, the members and isCancelled are not keys, so
                            // the values captured when the action was last built stay in use.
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
                                // The time since the game's start, while it is neither finished
                                // nor cancelled.
                                Text(
                                    formatDuration(game.seconds_ago.toInt()),
                                    color = colorFromResource( R.color.font_submarine),
                                    fontSize = (10).sp,
                                    textAlign = TextAlign.Left                                )
                            }
                            Text(
                                when (status) {
                                    // Each status maps to one label.
                                    2 -> {
                                        // stringResource is itself composable, so each branch
                                        // looks up its label during composition; status 2 gives
                                        // the spectate_game string. The status label and the tag
                                        // each take weight 0.5f while the elapsed time has none,
                                        // so the time keeps its natural width and the two labels
                                        // split the rest evenly.
                                        val label = stringResource(
                                            R.string.spectate_game
                                        )
                                        label
                                    }
                                    3 -> {
                                        val label = stringResource(
                                            R.string.welcome_game
                                        )
                                        label
                                    }
                                    4 -> {
                                        val label = stringResource(
                                            R.string.leave_game
                                        )
                                        label
                                    }
                                    5 -> {
                                        val label = stringResource(
                                            R.string.analysis
                                        )
                                        label
                                    }
                                    6 -> {
                                        val label = stringResource(
                                            R.string.draw
                                        )
                                        label
                                    }
                                    7 -> {
                                        val label = stringResource(
                                            R.string.lost
                                        )
                                        label
                                    }
                                    // Status 8 picks the cancelled label from status alone; the
                                    // isCancelled flag is separate and only hides the elapsed time
                                    // and switches the tag.
                                    8 -> {
                                        val label = stringResource(
                                            R.string.cancelled
                                        )
                                        label
                                    }
                                    else -> {
                                        // Every status other than 2 to 8, including 0, 1 and
                                        // negatives, lands here. game.groupId must be 1..26, since
                                        // letters.get(groupId - 1) throws for any other value.
                                        // group number shown as a letter, 1 -> A
                                        val letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
                                        // Worked example: groupId 3 reads letters at index 2, so
                                        // the label is the points string, a space and C; groupId 1
                                        // gives A and 26 gives Z. String.get returns a Char, which
                                        // plus appends to the String.
                                        val label = stringResource(
                                            R.string.points
                                        ) + " " + letters.get(game.groupId - 1)
                                        label
                                    }
                                },
                                modifier = Modifier.weight(0.5f),
                                color = colorFromResource(
                                    R.color.font_submarine
                                ),
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Right,
                                fontSize = 14.sp
                            )
                            Text(
                                if (!isFinished && !isCancelled) {
                                    // The tag uses the same not-finished-and-not-cancelled test as
                                    // the elapsed time, so a pending or live card shows home or
                                    // visitor and any finished or cancelled card shows ended.
                                    val label =
                                        if (isHome)
                                            stringResource(R.string.home)
                                        else
                                            stringResource(R.string.visitor)
                                    label
                                } else {
                                    val label = stringResource(R.string.ended)
                                    label
                                },
                                modifier = Modifier.weight(0.5f),
                                color = if (!isFinished && !isCancelled) {
                                    // The colour repeats the label's test, so each colour always
                                    // matches its tag: orange_500 goes with home and leave_button
                                    // with visitor.
                                    if (isHome)
                                        colorFromResource( R.color.orange_500)
                                    else
                                        colorFromResource( R.color.leave_button)
                                } else {
                                    // Finished and cancelled games share the silver ended tag
                                    // whatever isHome is, so on those cards nothing shows which
                                    // side this user played.
                                    colorFromResource( R.color.silver)
                                },
                                textAlign = TextAlign.Right,
                                fontSize = 14.sp
                            )
                        })
                    Spacer(Modifier.height(2.dp))
                    PlayerColumn(
                        status,
                        game,
                        member1,
                        game.score1,
                        game.score2,
                        if (isLive && game.score1 > game.score2) colorFromResource( R.color.orange_500) else Color.White
                    )
                    Spacer(Modifier.height(2.dp))
                    Divider(
                        thickness = 1.dp,
                        color = colorFromResource(
                            R.color.side_panel_divider)
                    )
                    Spacer(Modifier.height(2.dp))
                    PlayerColumn(
                        status,
                        game,
                        member2,
                        game.score2,
                        game.score1,
                        if (isLive && game.score2 > game.score1) colorFromResource( R.color.orange_500) else Color.White
                    )
                },
            )
    }
}
